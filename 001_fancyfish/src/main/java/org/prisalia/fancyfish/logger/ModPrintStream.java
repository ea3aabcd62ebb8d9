/*
 * Sends println calls with an Object or String argument to a Log4j logger at info level, each
 * prefixed with a fixed mod tag, and leaves every other print method to the inherited
 * TracingPrintStream.
 */
package org.prisalia.fancyfish.logger;

import java.io.PrintStream;

import net.minecraftforge.fml.common.TracingPrintStream;

import org.apache.logging.log4j.Logger;

public class ModPrintStream extends TracingPrintStream {

    public ModPrintStream(Logger logger, PrintStream original) {
        super(logger, original);
        this.logger = logger;
    }

    public void println(Object o) {
        logger.info(prefix + o);
    }

    public void println(String s) {
        logger.info(prefix + s);
    }

    private Logger logger;

    private static final String prefix = "[FancyFish]: ";
}
