/*
 * Mod entry point whose constructor calls both handler init methods and then ConfigManager.load.
 * MOD_ID links the event subscribers to this mod.
 */
package net.syvavel.metromanager;

import com.mojang.logging.LogUtils;

import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(MetroManager.MOD_ID)
public class MetroManager {
	public static final String MOD_ID = "metromanagermod";
	public static final Logger LOGGER = LogUtils.getLogger();

	public MetroManager() {
		EventHandler.init();
		CommandHandler.init();
		ConfigManager.load();
	}
}
