// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
    private String displayName;
    private final Map<String, Score> scores = new LinkedHashMap<>();

    Objective(String displayName) { this.displayName = displayName; }

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    /**
     * The body is empty here, while Bukkit shows the objective in the given slot.
     */
    public void setDisplaySlot(DisplaySlot slot) { }
    public Score getScore(String entry) { return scores.computeIfAbsent(entry, e -> new Score()); }
    public Map<String, Score> getScores() { return scores; }
}
