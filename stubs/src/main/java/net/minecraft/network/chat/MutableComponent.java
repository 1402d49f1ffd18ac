// Stand-in for Minecraft's MutableComponent: text with a style; translatable text is resolved
// from the loaded language file when read.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public final class MutableComponent implements Component {
    private final String key;
    private final String text;
    private final Object[] args;
    private final Set<ChatFormatting> style = EnumSet.noneOf(ChatFormatting.class);

    MutableComponent(String key, String text, Object[] args) {
        this.key = key;
        this.text = text;
        this.args = args;
    }

    public MutableComponent withStyle(ChatFormatting format) {
        style.add(format);
        return this;
    }

    @Override
    public String getString() {
        if (key == null) {
            return text;
        }
        Object[] shown = Arrays.stream(args)
                .map(a -> a instanceof FormattedText t ? t.getString() : String.valueOf(a))
                .toArray();
        // String.format applies any Java specifier and throws on malformed ones; the game parses
        // only %s, %n$s and %% itself.
        return String.format(Locale.ROOT, Language.getInstance().getOrDefault(key), shown);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent c && Objects.equals(key, c.key) && Objects.equals(text, c.text)
                && Arrays.equals(args, c.args) && style.equals(c.style);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, text, Arrays.hashCode(args), style);
    }

    @Override
    public String toString() {
        return getString();
    }
}
