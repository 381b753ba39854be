/*
 * Looks up a player's rank through CloudNet's permission management. getRankName first fetches the
 * permission user for the UUID via getIPermissionUser, then returns the name of that user's
 * highest permission group.
 */
package de.bralalio.lobby.cloud;

import de.dytanic.cloudnet.driver.permission.IPermissionGroup;
import de.dytanic.cloudnet.driver.permission.IPermissionUser;
import de.dytanic.cloudnet.ext.cloudperms.CloudPermissionsManagement;

import java.util.UUID;

public class CloudPermissions {
    // ----- CloudPermissions ----- \\

    public String getRankName(UUID uuid) {
        IPermissionGroup group = CloudPermissionsManagement.getInstance().getHighestPermissionGroup(getIPermissionUser(uuid));
        return group.getName();
    }
    public IPermissionUser getIPermissionUser(UUID uuid) {
        return CloudPermissionsManagement.getInstance().getUser(uuid);
    }
}
