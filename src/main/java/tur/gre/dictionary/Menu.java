/*
 * Loads the word lists into one static map, then runs a read–look-up–print loop over standard
 * input. loadrecords fills the map, lookup formats what is stored for one key, and main must call
 * both loaders before it reads any input.
 */
package tur.gre.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Starts the Turkish–Greek dictionary: holds the records that the word-list classes load and
 * looks Turkish words up in them.
 */
public class Menu {

    /** Greek renderings by Turkish headword, each as {greek, transliteration}, in load order. */
    private static final Map<String, Set<List<String>>> records = new HashMap<>();

    /**
     * Keeps one record under its Turkish headword exactly as given. A repeat of the same three
     * strings adds nothing.
     */
    static void loadrecords(String headword, String greek, String transliteration) {
        // The LinkedHashSet keeps renderings in the order they were added. Because List.of
        // compares by its elements, a repeated pair is found equal and dropped. The HashMap
        // matches keys by exact string, with no case or diacritic folding.
        records.computeIfAbsent(headword, key -> new LinkedHashSet<>()).add(List.of(greek, transliteration));
    }

    /** Returns every rendering of the headword as "greek (transliteration)", or none. */
    static List<String> lookup(String headword) {
        List<String> lines = new ArrayList<>();
        // An unknown headword falls back to an empty set, so the method returns an empty list
        // rather than failing, and main reports that as a miss.
        for (List<String> record : records.getOrDefault(headword, Set.of())) {
            lines.add(record.get(0) + " (" + record.get(1) + ")");
        }
        return lines;
    }

    /**
     * Loads the word list, then reads Turkish words from standard input, one a line, and prints
     * their Greek renderings until the input ends.
     */
    public static void main(String[] args) throws IOException {
        OtherRecords.load();
        OtherRecords10.load();
        // Both streams are fixed to UTF-8, so Turkish input and Greek output do not depend on the
        // platform's default charset.
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        out.print("Turkish word: ");
        // readLine returns null only at end of input, which ends the loop. An empty line arrives
        // as "" and is looked up like any other word.
        for (String word = in.readLine(); word != null; word = in.readLine()) {
            List<String> lines = lookup(word);
            if (lines.isEmpty()) {
                out.println("Not in the dictionary: \"" + word + "\"");
            }
            lines.forEach(out::println);
            out.print("Turkish word: ");
        }
        // Ends the line that holds the final prompt.
        out.println();
    }
}
