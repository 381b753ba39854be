// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Values by dotted path, written as nested YAML through SnakeYAML. */
public abstract class FileConfiguration {
    /**
     * Values are kept flat under their full dotted path. A get on a parent such as "Spawn"
     * therefore gives null here, where Bukkit returns a section.
     */
    protected final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    public FileConfigurationOptions options() { return options; }

    /** A null default is none, as a path set to null is removed. */
    public void addDefault(String path, Object value) {
        if (value != null) {
            defaults.put(path, value);
        }
    }

    public Object get(String path) { return values.containsKey(path) ? values.get(path) : defaults.get(path); }

    public void set(String path, Object value) {
        if (value == null) {
            values.remove(path);
        } else {
            values.put(path, value);
        }
    }

    public String getString(String path) {
        Object value = get(path);
        return value != null ? value.toString() : null;
    }

    public boolean getBoolean(String path) { return get(path) instanceof Boolean b && b; }

    public double getDouble(String path) { return get(path) instanceof Number n ? n.doubleValue() : 0; }

    /** With copyDefaults on, the defaults missing from the file are written too. */
    @SuppressWarnings("unchecked")
    public void save(File file) throws IOException {
        if (options.copyDefaults()) {
            defaults.forEach(values::putIfAbsent);
        }
        Map<String, Object> root = new LinkedHashMap<>();
        values.forEach((path, value) -> {
            Map<String, Object> section = root;
            String[] keys = path.split("\\.");
            for (int i = 0; i < keys.length - 1; i++) {
                section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
            }
            section.put(keys[keys.length - 1], value);
        });
        file.getParentFile().mkdirs();
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer writer = Files.newBufferedWriter(file.toPath())) {
            new Yaml(dumper).dump(root, writer);
        }
    }

    protected void load(String prefix, Map<?, ?> map) {
        map.forEach((key, value) -> {
            if (value instanceof Map<?, ?> section) {
                load(prefix + key + ".", section);
            } else {
                values.put(prefix + key, value);
            }
        });
    }
}
