package net.minecraftforge.fml.common.eventhandler;

/**
 * Stand-in for Forge 1.8.9's Event, written from the mod's callers; not the real class.
 */
public class Event {
    public enum Result {
        DENY, DEFAULT, ALLOW
    }

    private boolean isCanceled = false;
    private Result result = Result.DEFAULT;

    /** Cancelable when this class or a superclass carries @Cancelable (Forge's transformer makes it inherited). */
    public boolean isCancelable() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            if (c.isAnnotationPresent(Cancelable.class)) {
                return true;
            }
        }
        return false;
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) {
            throw new IllegalArgumentException("Attempted to call Event#setCanceled() on a non-cancelable event of type: "
                    + getClass().getCanonicalName());
        }
        isCanceled = cancel;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result value) {
        result = value;
    }
}
