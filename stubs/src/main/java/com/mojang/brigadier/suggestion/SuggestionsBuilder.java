// Stand-in for Brigadier (not served): collects suggestions for the input from a start offset.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;

public class SuggestionsBuilder {
    private final String remaining;
    private final List<String> texts = new ArrayList<>();

    public SuggestionsBuilder(String input, int start) {
        this.remaining = input.substring(start);
    }

    /** A text equal to what is already typed suggests nothing. */
    public SuggestionsBuilder suggest(String text) {
        if (!text.equals(remaining)) {
            texts.add(text);
        }
        return this;
    }

    public Suggestions build() {
        return new Suggestions(new ArrayList<>(texts));
    }
}
