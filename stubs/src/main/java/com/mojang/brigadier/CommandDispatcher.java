// Stand-in for Brigadier's CommandDispatcher: keeps the registered literal trees and runs a command
// line through them. A word with no node, or whose requirement fails for the source, makes the
// line unknown; a line that stops on a node without a command is incomplete.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {

    private final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.put(command.getLiteral(), command);
    }

    /** For the host: runs a line, or throws IllegalArgumentException when it is unknown. */
    public int execute(String input, S source) {

        Map<String, LiteralArgumentBuilder<S>> nodes = roots;
        LiteralArgumentBuilder<S> node = null;

        for (String word : input.trim().split(" +")) {

            node = nodes.get(word);

            if (node == null || !node.getRequirement().test(source)) {
                throw new IllegalArgumentException("Unknown or incomplete command: " + input);
            }

            nodes = node.getChildren();
        }

        if (node == null || node.getCommand() == null) {
            throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        }

        return node.getCommand().run(new CommandContext<>(source));
    }
}
