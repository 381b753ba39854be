// Stand-in for CloudNet's permissions, in memory.
package de.dytanic.cloudnet.ext.cloudperms;

import de.dytanic.cloudnet.driver.permission.IPermissionGroup;
import de.dytanic.cloudnet.driver.permission.IPermissionUser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CloudPermissionsManagement {
    private static final CloudPermissionsManagement instance = new CloudPermissionsManagement();
    /**
     * Groups are kept only in this in-memory map, filled by addUserToGroup; real CloudNet keeps
     * them in its permission database.
     */
    private final Map<UUID, List<IPermissionGroup>> users = new HashMap<>();

    public static CloudPermissionsManagement getInstance() { return instance; }

    public void addUserToGroup(UUID uuid, String name, int potency) {
        users.computeIfAbsent(uuid, u -> new ArrayList<>()).add(new IPermissionGroup() {
            @Override public String getName() { return name; }
            @Override public int getPotency() { return potency; }
        });
    }

    public IPermissionUser getUser(UUID uuid) {
        List<IPermissionGroup> groups = users.getOrDefault(uuid, List.of());
        return () -> groups;
    }

    /** The group of highest potency, or null. */
    public IPermissionGroup getHighestPermissionGroup(IPermissionUser user) {
        return user.getGroups().stream().max(Comparator.comparingInt(IPermissionGroup::getPotency)).orElse(null);
    }
}
