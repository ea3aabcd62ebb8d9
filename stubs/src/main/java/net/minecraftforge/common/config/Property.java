package net.minecraftforge.common.config;

/**
 * Stand-in for Forge 1.8.9's Property, written from the mod's callers; not the real class.
 */
public class Property {
    public enum Type {
        /**
         * Forge's Type also has COLOR and MOD_ID, so tryParse here returns STRING for their ids,
         * where Forge returns those types.
         */
        STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');

        private final char id;

        Type(char id) {
            this.id = id;
        }

        public char getID() {
            return id;
        }

        public static Type tryParse(char id) {
            for (Type type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return STRING;
        }
    }

    private final String name;
    private final Type type;
    private String value;
    private String defaultValue;
    public String comment;

    public Property(String name, String value, Type type) {
        this.name = name;
        this.value = value;
        this.defaultValue = value;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    public String getString() {
        return value;
    }

    public String getDefault() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void set(boolean value) {
        setValue(Boolean.toString(value));
    }

    public boolean isBooleanValue() {
        return "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value);
    }

    /** The value as a boolean, or the default when the value is not one. */
    public boolean getBoolean() {
        return Boolean.parseBoolean(isBooleanValue() ? value : defaultValue);
    }
}
