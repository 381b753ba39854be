// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

public class Scoreboard {
    private Objective objective;

    public Objective registerNewObjective(String name, String criteria, String displayName) {
        objective = new Objective(displayName);
        return objective;
    }

    /** The one objective kept: the sidebar. */
    public Objective getObjective() { return objective; }
}
