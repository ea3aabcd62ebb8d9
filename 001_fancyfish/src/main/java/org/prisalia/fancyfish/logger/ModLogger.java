package org.prisalia.fancyfish.logger;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import org.prisalia.fancyfish.FancyFishMod;

/**
 * Writes the mod's lines to a log4j logger named after the mod. Lines below the threshold that
 * FancyFishMod.preInit passes in are dropped, so debug lines show only with "Debug Logging" on.
 */
public class ModLogger {

    public ModLogger(Level threshold) {
        this.threshold = threshold;
    }

    public void info(String message) {
        log(Level.INFO, message);
    }

    public void debug(String message) {
        log(Level.DEBUG, message);
    }

    public void error(String message) {
        log(Level.ERROR, message);
    }

    private void log(Level level, String message) {
        // isMoreSpecificThan counts the threshold itself, so a line at the threshold is kept.
        if (level.isMoreSpecificThan(threshold)) {
            logger.log(level, message);
        }
    }

    private final Logger logger = LogManager.getLogger(FancyFishMod.MOD_ID);

    private final Level threshold;
}
