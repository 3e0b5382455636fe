/*
 * Tests the program end to end by swapping System.in and System.out around a call to main, then
 * tests the record rules by calling lookup directly. The record map is static and shared across
 * tests, so each loader may run several times in one JVM.
 */
package tur.gre.dictionary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Tests the dictionary as the program runs it, and the rules by which records are kept. */
class MenuTest {

    @Test
    void mainLooksUpWordsFromBothBlocksAndGoesOnPastMisses() throws Exception {
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            // The four lines cover a hit, an empty line, a miss and a headword with several
            // renderings, showing that misses and blank lines do not stop the loop.
            System.setIn(new ByteArrayInputStream("acı\n\nqwerty\nzehir\n".getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(output, true, StandardCharsets.UTF_8));
            Menu.main(new String[0]);
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        String printed = output.toString(StandardCharsets.UTF_8);
        assertTrue(printed.contains("άγχος (ánchos)\n"), printed);
        assertTrue(printed.contains("Not in the dictionary: \"\"\n"), printed);
        assertTrue(printed.contains("Not in the dictionary: \"qwerty\"\n"), printed);
        // One contains check over the whole block also asserts that zehir's renderings come out in
        // load order.
        assertTrue(printed.contains("δηλητηριάζω (dēlētēriázō)\nδηλητήριο (dēlēterio)\nκώνειο (koneio)\n"
                + "φαρμάκι (pharmáki)\n"), printed);
    }

    @Test
    void loadrecordsDropsRepeatsAndKeepsHeadwordsAsGiven() {
        OtherRecords.load();
        // The repeated load must not double any entry, since equal pairs collapse in the set.
        OtherRecords.load();
        OtherRecords10.load();
        assertEquals(List.of("άγχος (ánchos)"), Menu.lookup("acı"));
        // acı and açı, kati and katı are separate keys, so each letter pair is matched exactly.
        assertEquals(List.of("οπτική γωνία (optike gōnía)"), Menu.lookup("açı"));
        assertEquals(List.of("τελικός (telikós)"), Menu.lookup("kati"));
        assertEquals(List.of("στερεός (stereós)"), Menu.lookup("katı"));
        assertEquals(List.of("μοναχικός (monachikós)", "μονήρη (monerē)", "μόνος (mónos)", "σόλο (sólo)"),
                Menu.lookup("yalnız"));
        // An uppercase spelling finds nothing, because keys are matched exactly, without case
        // folding.
        assertEquals(List.of(), Menu.lookup("ACI"));
    }
}
