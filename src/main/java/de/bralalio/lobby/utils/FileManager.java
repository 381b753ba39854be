/*
 * Holds two YAML configs as static state, loaded from plugins/Lobby when the class is first used,
 * and writes default keys into them. addDefaults and addSQLConfig each register defaults and then
 * call save, which writes both files, so either call also persists the other file; an IOException
 * is only printed.
 */
package de.bralalio.lobby.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

	/**
	 * The fields are static, so Data and ScoreboardUtil read the same cfg that addDefaults fills,
	 * whatever FileManager instance called it.
	 */
	public static File file = new File("plugins/Lobby", "config.yml");
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public void addDefaults() {
		
		// With copyDefaults on, save writes any missing default keys into the file and keeps
		// values already set there.
		cfg.options().copyDefaults(true);
		cfg.addDefault("language_de", true);
		cfg.addDefault("Prefix", "&6Lobby &r");
		cfg.addDefault("NoPermissions", "&6Lobby &cDazu hast du keine Rechte!");
		cfg.addDefault("ScoreboardDisplayname", "&6DEIN-SERVER.NET");
		cfg.addDefault("ScoreboardTeamspeak", "&6TS.DEIN-SERVER.NET");
	
		cfg.options().copyDefaults(true);


		save();
		
	}
	
	public static File sqlfile = new File("plugins/Lobby", "mysql.yml");
	public static YamlConfiguration sqlcfg = YamlConfiguration.loadConfiguration(sqlfile);
	
	public void addSQLConfig() {
		
		sqlcfg.options().copyDefaults(true);
		sqlcfg.addDefault("<-----> MySQL <----->", null);
		sqlcfg.addDefault("SQL", false);
		sqlcfg.addDefault("sqluser", "user");
		sqlcfg.addDefault("sqlpassword", "password");
		sqlcfg.addDefault("sqlhost", "host");
		sqlcfg.addDefault("sqlport", "3306");
		sqlcfg.addDefault("sqldatabase", "database");

		sqlcfg.options().copyDefaults(true);
	
		save();
		
	}
	
	public void save() {
		
		try {
			
			cfg.save(file);
			sqlcfg.save(sqlfile);
			
		} catch (IOException e) {
			
			e.printStackTrace();
			
		}
	
	}
}
