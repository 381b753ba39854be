// Stand-in for the Minecraft server: loads the plug-in from plugin.yml and plays its players from console lines.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final JavaPlugin plugin;
    private static final CommandSender CONSOLE = new CommandSender() {
        public void sendMessage(String message) { System.out.println("[console] " + message); }
        public boolean hasPermission(String name) { return true; }
    };

    @SuppressWarnings("unchecked")
    public Server() throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.load((String) description.get("name"), ((Map<String, Object>) description.get("commands")).keySet());
        // Unlike a real server, nothing calls onLoad before onEnable.
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Scanner in = new Scanner(System.in);
        String line;
        while (in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")) {
            try {
                server.handle(line);
            } catch (RuntimeException e) {
                System.out.println("Unknown line: " + line + " (" + e + ")");
            }
        }
        server.stop();
    }

    public void stop() {
        plugin.onDisable();
        Bukkit.getPluginManager().clear();
        Bukkit.PLAYERS.clear();
    }

    /** Carries out one console line, as the README lists them. */
    public void handle(String line) {
        String[] words = line.split(" +");
        switch (words[0]) {
            case "join" -> {
                Player player = new Player(words[1]);
                Bukkit.PLAYERS.put(words[1], player);
                call(new PlayerJoinEvent(player), line);
            }
            case "quit" -> {
                call(new PlayerQuitEvent(Bukkit.PLAYERS.get(words[1])), line);
                Bukkit.PLAYERS.remove(words[1]);
            }
            case "op" -> Bukkit.PLAYERS.get(words[1]).op = true;
            case "rain", "clear" -> call(new WeatherChangeEvent(words[0].equals("rain")), line);
            case "console" -> plugin.getCommand(words[1]).execute(CONSOLE, words[1], Arrays.copyOfRange(words, 2, words.length));
            default -> handle(Bukkit.PLAYERS.get(words[0]), words, line);
        }
    }

    private void handle(Player player, String[] words, String line) {
        if (words[1].startsWith("/")) {
            String label = words[1].substring(1);
            plugin.getCommand(label).execute(player, label, Arrays.copyOfRange(words, 2, words.length));
            return;
        }
        switch (words[1]) {
            case "use" -> {
                player.heldSlot = Integer.parseInt(words[2]);
                player.sendMessage("use " + player.getItemInHand());
                call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR), line);
            }
            case "click" -> call(new InventoryClickEvent(player, Integer.parseInt(words[2])), line);
            // Unlike a real server, moving fires no PlayerMoveEvent.
            case "move" -> player.location = new Location(Bukkit.WORLD, Double.parseDouble(words[2]),
                    Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0);
            case "break" -> call(new BlockBreakEvent(player), line);
            case "place" -> call(new BlockPlaceEvent(player), line);
            case "damage" -> call(new EntityDamageEvent(player), line);
            case "food" -> call(new FoodLevelChangeEvent(player), line);
            default -> throw new IllegalArgumentException(words[1]);
        }
    }

    private static void call(Event event, String line) {
        // Only the outcome is printed: a cancelled event changes nothing else, whereas a real
        // server would undo the action.
        Bukkit.getPluginManager().callEvent(event);
        if (event instanceof Cancellable cancellable) {
            System.out.println(line + (cancellable.isCancelled() ? " -> cancelled" : " -> not cancelled"));
        }
    }
}
