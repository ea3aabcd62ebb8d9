package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Forge 1.8.9's Configuration, written from the mod's callers; not the real class.
 * Reads and writes Forge's text format: categories "name {" ... "}", properties T:"name"=value, "#" comments.
 */
public class Configuration {
    public static final String CATEGORY_GENERAL = "general";

    private final File file;
    private final Map<String, ConfigCategory> categories = new TreeMap<String, ConfigCategory>();

    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        // A missing file just leaves the config empty; Forge instead creates the file and its
        // folders before reading.
        if (file == null || !file.exists()) {
            return;
        }
        List<String> lines;
        try {
            lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException("Error while loading config " + file, e);
        }
        ConfigCategory current = null;
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.endsWith("{")) {
                current = getCategory(unquote(line.substring(0, line.length() - 1).trim()));
            } else if (line.equals("}")) {
                // A closing brace always returns to top level, so nested categories and list
                // values written between "<" and ">" are not read back, unlike Forge.
                current = null;
            } else if (current != null && line.length() > 2 && line.charAt(1) == ':' && line.indexOf('=') > 0) {
                int eq = line.indexOf('=');
                String name = unquote(line.substring(2, eq).trim());
                current.put(name, new Property(name, line.substring(eq + 1), Property.Type.tryParse(line.charAt(0))));
            }
        }
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n\n");
        for (ConfigCategory category : categories.values()) {
            out.append(quote(category.getName())).append(" {\n");
            String separator = "";
            for (Property prop : category.getOrderedValues()) {
                out.append(separator);
                separator = "\n";
                if (prop.comment != null) {
                    for (String commentLine : prop.comment.split("\n")) {
                        out.append("    # ").append(commentLine).append('\n');
                    }
                }
                out.append("    ").append(prop.getType().getID()).append(':').append(quote(prop.getName()))
                        .append('=').append(prop.getString()).append('\n');
            }
            out.append("}\n\n\n");
        }
        try {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException("Error while saving config " + file, e);
        }
    }

    public ConfigCategory getCategory(String category) {
        ConfigCategory ret = categories.get(category);
        // Forge splits a name containing "." into parent and child categories here; this stub
        // keeps the whole name as one flat category.
        if (ret == null) {
            ret = new ConfigCategory(category);
            categories.put(category, ret);
        }
        return ret;
    }

    /** The property from the file when present (reset to the default if not a boolean), else a new one with the default. */
    public Property get(String category, String key, boolean defaultValue) {
        ConfigCategory cat = getCategory(category);
        Property prop = cat.get(key);
        String def = Boolean.toString(defaultValue);
        if (prop == null || prop.getType() != Property.Type.BOOLEAN) {
            prop = new Property(key, prop == null ? def : prop.getString(), Property.Type.BOOLEAN);
            cat.put(key, prop);
        }
        prop.setDefaultValue(def);
        if (!prop.isBooleanValue()) {
            prop.setValue(def);
        }
        return prop;
    }

    private static String unquote(String name) {
        return name.length() > 1 && name.startsWith("\"") && name.endsWith("\"") ? name.substring(1, name.length() - 1) : name;
    }

    /** Names with characters other than letters, digits, '.', '_' and '-' are written in quotes. */
    private static String quote(String name) {
        for (char c : name.toCharArray()) {
            if (!Character.isLetterOrDigit(c) && ".-_".indexOf(c) < 0) {
                return '"' + name + '"';
            }
        }
        return name;
    }
}
