// Stand-in for CloudNet's permissions, in memory.
package de.dytanic.cloudnet.driver.permission;

public interface IPermissionGroup {
    String getName();

    int getPotency();
}
