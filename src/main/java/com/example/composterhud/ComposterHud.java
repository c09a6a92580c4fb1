/*
 * Common mod entry point that only logs one startup line when the loader initializes it.
 */
package com.example.composterhud;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ComposterHud implements ModInitializer {
    public static final String MOD_ID = "composterhud";
    /**
     * Shared logger, also used client-side to report failed ticks and HUD renders.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("ComposterHud initialized.");
    }
}
