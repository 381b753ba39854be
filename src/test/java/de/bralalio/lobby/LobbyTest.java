/*
 * Drives the plugin through a Server fed with script lines such as "join Ann" or "Ann /coins", and
 * checks what players see in the lines printed to standard output as "[NAME] ...". Each test gets
 * a new Server in start and has it stopped in stop. FileManager's configs, the static build list
 * and the coins rows all outlive a single test. The database settings point at a local MySQL
 * database named lobby, which must be up for the tests that expect a connection.
 */
package de.bralalio.lobby;

import static org.junit.jupiter.api.Assertions.*;

import de.bralalio.lobby.cloud.CloudPermissions;
import de.bralalio.lobby.commands.BuildCommand;
import de.bralalio.lobby.sql.MySQL;
import de.bralalio.lobby.sql.coins.SQLCoins;
import de.bralalio.lobby.utils.FileManager;
import de.dytanic.cloudnet.ext.cloudperms.CloudPermissionsManagement;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Server;

class LobbyTest {
    private static final String NOPERM = "§6Lobby §cDazu hast du keine Rechte!";
    private Server server;

    @BeforeAll
    static void freshConfigWithDatabase() throws Exception {
        // Removing both files makes the next start write them from the plugin's defaults, as
        // startWritesDefaultsAndConnectsUntilStop checks.
        Files.deleteIfExists(Path.of("plugins/Lobby/config.yml"));
        Files.deleteIfExists(Path.of("plugins/Lobby/mysql.yml"));
        // Set in memory before any Server starts; sqlport is left out, so the default 3306 from
        // mysql.yml is used.
        FileManager.sqlcfg.set("SQL", true);
        FileManager.sqlcfg.set("sqlhost", "localhost");
        FileManager.sqlcfg.set("sqldatabase", "lobby");
        FileManager.sqlcfg.set("sqluser", "lobby");
        FileManager.sqlcfg.set("sqlpassword", "lobby");
    }

    @BeforeEach
    void start() throws Exception {
        server = new Server();
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /**
     * System.out is swapped for a buffer only while the lines run, since Player prints everything
     * a player sees there; the finally puts the console back even when a line throws.
     */
    private String run(String... lines) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            Arrays.stream(lines).forEach(server::handle);
        } finally {
            System.setOut(console);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /**
     * Keeps the lines with " -> ", which report whether an event fired by a script line was
     * cancelled, such as "Ann break -> cancelled".
     */
    private static List<String> cancelled(String out) {
        return out.lines().filter(line -> line.contains(" -> ")).toList();
    }

    @Test
    void startWritesDefaultsAndConnectsUntilStop() throws Exception {
        assertTrue(Files.readString(Path.of("plugins/Lobby/config.yml")).contains("Prefix: '&6Lobby &r'"));
        assertTrue(Files.readString(Path.of("plugins/Lobby/mysql.yml")).contains("sqlport: '3306'"));
        // MySQL keeps the connection in a static field, so a new instance reports the one the
        // running plugin opened.
        assertTrue(new MySQL().isConnected());
        server.stop();
        assertFalse(new MySQL().isConnected());
        server = new Server();
    }

    @Test
    void coinsShowsOwnBalance() {
        String out = run("join Ann", "op Ann", "Ann /coins setCoins Ann 42", "Ann /coins", "console coins");
        assertTrue(out.contains("[Ann] sound ENTITY_PLAYER_LEVELUP\n[Ann] effect BLINDNESS 40 ticks"));
        assertTrue(out.contains("[Ann] §6Lobby §rDeine §6Coins§7: §c42§8."));
    }

    @Test
    void coinsChangeAnotherPlayersRowOnlyWithPermissionAndNumber() {
        run("join Ann", "op Ann", "join Cid");
        // Ben never joined, so his row is keyed by his offline-mode UUID; 10 + 5 - 3 leaves 12.
        String out = run("Ann /coins setCoins Ben 10", "Ann /coins addCoins Ben 5", "Ann /coins removeCoins Ben 3");
        assertTrue(out.contains("[Ann] §6Lobby §rDem Spieler: §6Ben §7wurden §c3Coins §7gelöscht§8.\n[Ann] sidebar"));
        out = run("Ann /coins addCoins Ben x", "Cid /coins setCoins Ben 99", "Ann /coins setCoins Ben");
        assertTrue(out.contains("[Ann] " + NOPERM));
        assertEquals(12, new SQLCoins().getCoins(Bukkit.getOfflinePlayer("Ben").getUniqueId().toString()));
    }

    @Test
    void coinsAreZeroWithSqlOffOrUnreachable() throws Exception {
        // Two starts, one with SQL off and one with the unreachable port 1, each changing only
        // that setting.
        for (Object[] setting : new Object[][] {{"SQL", false}, {"sqlport", 1}}) {
            server.stop();
            FileManager.sqlcfg.set((String) setting[0], setting[1]);
            server = new Server();
            // Restored right after the start, because the connection is tried while the Server
            // starts; later tests then connect again.
            FileManager.sqlcfg.set("SQL", true);
            FileManager.sqlcfg.set("sqlport", null);
            assertFalse(new MySQL().isConnected());
            assertTrue(run("join Ann", "op Ann", "Ann /coins setCoins Ann 5", "Ann /coins").contains("Coins§7: §c0§8."));
        }
    }

    @Test
    void setupSavesWarpsThatTheNavigatorTeleportsTo() throws Exception {
        // Each warp name with its navigator slot, which also serves as the x coordinate Ann stands
        // at when saving it.
        String[][] warps = {{"Spawn", "22"}, {"Bedwars", "4"}, {"SkyWars", "18"}, {"1o1", "26"}, {"Lottery", "40"}};
        // setSpawn before op must be refused, and setNether is no known option, so it gets the
        // usage text. A click at -999, outside the menu, must not break a listener.
        String out = run("join Ann", "Ann /setup setSpawn", "op Ann", "Ann /setup setNether", "Ann use 4", "Ann click -999");
        assertFalse(out.contains("Could not pass"));
        assertTrue(out.contains("[Ann] " + NOPERM + "\n[Ann] §6Lobby §r§anutze: §7/setup <setSpawn"));
        for (String[] warp : warps) {
            assertTrue(run("Ann click " + warp[1]).contains("§cDie Spawn-Location wurde noch nicht gesetzt"));
            run("Ann move " + warp[1] + " 70 -5", "Ann /setup set" + warp[0]);
        }
        String config = Files.readString(Path.of("plugins/Lobby/config.yml"));
        for (String[] warp : warps) {
            assertTrue(config.contains(warp[0] + ":\n  world: world\n  x: " + warp[1] + ".0\n"));
            assertTrue(run("Ann use 4", "Ann click " + warp[1]).contains("[Ann] teleport world " + warp[1] + ".0 70.0 -5.0"));
        }
    }

    @Test
    void buildModeAllowsBuildingAndInventoryUntilToggledOff() {
        // Console is refused and Ann without op gets no permission; after that, break and click 4
        // are cancelled until the second /build, allowed until the third, and place is cancelled
        // again after it.
        String out = run("join Ann", "console build", "Ann /build", "op Ann", "Ann break", "Ann click 4", "Ann /build",
                "Ann break", "Ann place", "Ann click 4", "Ann /build", "Ann place");
        assertTrue(out.contains("[Ann] " + NOPERM));
        assertEquals(List.of("Ann break -> cancelled", "Ann click 4 -> cancelled", "Ann break -> not cancelled",
                "Ann place -> not cancelled", "Ann click 4 -> not cancelled", "Ann place -> cancelled"), cancelled(out));
    }

    @Test
    void hiderHidesAndShowsOnlinePlayers() {
        // Slot 2 is the hider; its menu clicks must hide Ben before showing him, and a click at
        // -999 must not break a listener.
        String out = run("join Ann", "join Ben", "Ann use 2", "Ann click -999", "Ann click 0", "Ann click 2", "Ann use 2", "Ann click 0");
        assertFalse(out.contains("Could not pass"));
        assertTrue(out.indexOf("[Ann] hides Ben") < out.indexOf("[Ann] shows Ben"));
    }

    @Test
    void joinGivesHotbarAndSidebarAndQuitLeavesBuildMode() {
        run("join Ann", "op Ann", "Ann /coins setCoins Ann 3", "quit Ann");
        String out = run("join Ann", "Ann use 4", "Ann use 2", "op Ann", "Ann /build", "quit Ann");
        // Sidebar rows print as score then text, highest first, so the label sits at 7 above the
        // balance at 6.
        assertTrue(out.contains("[Ann]   7 §7Deine Coins:\n[Ann]   6 §e3\n"));
        assertTrue(out.contains("[Ann] use COMPASS §8» §aNavigator"));
        assertTrue(out.contains("[Ann] use BLAZE_ROD §8» §eSpielerverstecker"));
        assertTrue(BuildCommand.getBuild().isEmpty());
    }

    @Test
    void damageHungerAndRainAreCancelledButClearingIsNot() {
        assertEquals(List.of("Ann damage -> cancelled", "Ann food -> cancelled", "rain -> cancelled", "clear -> not cancelled"),
                cancelled(run("join Ann", "Ann damage", "Ann food", "rain", "clear")));
    }

    @Test
    void textsComeFromConfigAndAreEmptyWithoutLanguageDe() {
        // FileManager.cfg is shared by all tests, so the finally sets both keys to null, which
        // removes them and brings back the defaults.
        try {
            FileManager.cfg.set("Prefix", "&aHub ");
            assertTrue(run("join Ann", "Ann use 4").contains("[Ann] §aHub Der §6§lNavigator"));
            FileManager.cfg.set("language_de", false);
            String out = run("Ann /build", "quit Ann", "join Ann");
            assertTrue(out.startsWith("[Ann] \n"));
            assertTrue(out.contains("[Ann] sidebar SpigotMc.org"));
        } finally {
            FileManager.cfg.set("Prefix", null);
            FileManager.cfg.set("language_de", null);
        }
    }

    @Test
    void rankIsTheUsersGroupOfHighestPotency() {
        UUID uuid = UUID.randomUUID();
        // Admin has potency 100 and Spieler 1, so Admin must win for a user in both.
        CloudPermissionsManagement.getInstance().addUserToGroup(uuid, "Admin", 100);
        CloudPermissionsManagement.getInstance().addUserToGroup(uuid, "Spieler", 1);
        assertEquals("Admin", new CloudPermissions().getRankName(uuid));
    }
}
