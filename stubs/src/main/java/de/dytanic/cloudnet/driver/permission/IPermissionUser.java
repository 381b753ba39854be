// Stand-in for CloudNet's permissions, in memory.
package de.dytanic.cloudnet.driver.permission;

import java.util.Collection;

public interface IPermissionUser {
    Collection<IPermissionGroup> getGroups();
}
