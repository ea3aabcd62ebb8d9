package net.minecraftforge.fml.common;

import java.io.PrintStream;

import org.apache.logging.log4j.Logger;

/**
 * Stand-in for Forge 1.8.9's TracingPrintStream, written from the mod's callers; not the real class.
 */
public class TracingPrintStream extends PrintStream {
    private final Logger logger;

    public TracingPrintStream(Logger logger, PrintStream original) {
        super(original);
        this.logger = logger;
    }

    @Override
    public void println(Object o) {
        logger.info("{}{}", getPrefix(), o);
    }

    @Override
    public void println(String s) {
        logger.info("{}{}", getPrefix(), s);
    }

    /** "[class:method:line]: " of the caller of println. */
    private String getPrefix() {
        StackTraceElement[] elems = Thread.currentThread().getStackTrace();
        StackTraceElement elem = elems[Math.min(3, elems.length - 1)];
        return "[" + elem.getClassName() + ":" + elem.getMethodName() + ":" + elem.getLineNumber() + "]: ";
    }
}
