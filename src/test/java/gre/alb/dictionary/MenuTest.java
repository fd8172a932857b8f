/*
 * Feeds typed lines to Menu.main through swapped standard streams, keeps what it prints, then
 * checks lookup against the store that same run filled. runProgram must finish before any test,
 * since lookup finds nothing until main has loaded the list. The tests only read that shared
 * store.
 */
package gre.alb.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the program once on typed words, then checks the look-up rules on the store that run
 * filled. Menu.main is the only caller of OtherRecords.load(), so the word list is loaded once.
 */
public class MenuTest {
	
	private static String printed;
	
	/** Runs Menu.main with UTF-8 standard input and keeps what it prints. */
	@BeforeClass
	public static void runProgram() throws Exception {
		// The empty fourth line stops the program, so "disa" is never looked up here, and the
		// spaces around the Greek word exercise trimming.
		String typed = "çmim\n βόμβα \nnofjalë\n\ndisa\n";
		InputStream stdin = System.in;
		PrintStream stdout = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream(typed.getBytes(StandardCharsets.UTF_8)));
			System.setOut(new PrintStream(bytes, true));
			Menu.main(new String[0]);
		} finally {
			// Restoring both streams in finally means a failing main cannot leave later code
			// reading and writing the byte buffers.
			System.setIn(stdin);
			System.setOut(stdout);
		}
		printed = bytes.toString(StandardCharsets.UTF_8);
	}
	
	/** Gives one field (0 headword, 1 Greek word) of each entry that the word finds, in order. */
	private static List<String> found(String word, int field) {
		List<String> found = new ArrayList<>();
		for (String[] record : Menu.lookup(word)) {
			found.add(record[field]);
		}
		return found;
	}
	
	@Test
	public void programPrintsEntriesOfTypedWordsUntilEmptyLine() {
		String[] lines = printed.split("\n");
		// The five lines are the prompt at index 0, two entries for çmim, one entry found through
		// the Greek side for βόμβα, and the not-found line.
		assertEquals(5, lines.length);
		assertEquals("çmim: αμοιβή (amoibē)", lines[1]);
		assertEquals("çmim: βραβείο (brabeío)", lines[2]);
		assertEquals("bomb: βόμβα (bómba)", lines[3]);
		assertTrue(lines[4], lines[4].startsWith("No entry found") && lines[4].endsWith("nofjalë"));
	}
	
	@Test
	public void storeKeepsEveryEntryAndRepeatedHeadwordsInLoadOrder() {
		assertEquals(1262, Menu.records.size());
		assertEquals(List.of("αρκετές", "βέβαιος", "λίγα"), found("disa", 1));
	}
	
	@Test
	public void lookupMatchesWholeWordsExactlyOnEitherSide() {
		assertEquals(List.of("κλαδί"), found("dege", 1));
		assertEquals(List.of("βραχίων"), found("degë", 1));
		assertEquals(List.of("cilat"), found("ο οποίος", 0));
		// A word that is only part of a longer Greek field finds nothing, because matching is
		// equality of the whole field.
		assertEquals(List.of(), found("οποίος", 0));
		assertEquals(List.of("anijës"), found("πλοίο", 0));
		assertEquals(List.of(), found("nofjalë", 0));
		assertEquals(List.of("πολλοί", "πολύ", "αριθμός"), found("shumë", 1));
		assertEquals(List.of("kopja"), found("αντίτυπο", 0));
	}
	
}
