/*
 * Client-only entry point that gives the mod a config screen in the mods list.
 */
package com.example.examplemod;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = DaveysCopperRail.MODID, dist = Dist.CLIENT)
public class DaveysCopperRailClient {

    public DaveysCopperRailClient(ModContainer container) {

        // ConfigurationScreen builds its UI from this mod's registered configs, so the settings
        // need no handwritten screen.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }
}
