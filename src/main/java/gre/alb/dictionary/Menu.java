/*
 * Keeps the dictionary entries in one static list that OtherRecords.load() fills through
 * loadrecords, then answers console look-ups by scanning that whole list. main loads before its
 * first lookup, because lookup sees only what is already stored. The list is shared static state
 * that every caller reads.
 */
package gre.alb.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores the entries that OtherRecords.load() hands over and starts the program: a console
 * look-up that takes a word, Albanian or Greek, and prints every entry that holds it.
 */
public class Menu {
	
	/**
	 * Every entry loaded, in load order, each as {headword, greek, transliteration}. A repeated
	 * headword keeps one entry per call, and nothing is normalised.
	 */
	static final List<String[]> records = new ArrayList<>();
	
	/**
	 * Keeps one entry: the Albanian headword, the Greek word and the Latin transliteration of the
	 * Greek word, after every entry loaded before it.
	 */
	static void loadrecords(String albanian, String greek, String transliteration) {
		records.add(new String[] { albanian, greek, transliteration });
	}
	
	/**
	 * Returns every entry whose Albanian headword or whose Greek word equals the word exactly, in
	 * load order, or an empty list where none does.
	 */
	static List<String[]> lookup(String word) {
		List<String[]> found = new ArrayList<>();
		for (String[] record : records) {
			// Either field matching exactly, case included, adds the entry once, so an entry whose
			// two words both equal the input is not listed twice.
			if (record[0].equals(word) || record[1].equals(word)) {
				found.add(record);
			}
		}
		return found;
	}
	
	/**
	 * Loads the word list once, then reads words from standard input, one a line, and prints each
	 * matching entry as "headword: greek (transliteration)", or a line saying that no entry was
	 * found. An empty line or the end of input ends the program. Input and output are UTF-8
	 * whatever the machine's locale.
	 */
	public static void main(String[] args) throws IOException {
		OtherRecords.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		// Autoflush sends each println out at once, before the next line is read.
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		out.println("Type an Albanian or Greek word, one a line; an empty line ends.");
		String line;
		// The assignment trims the line before the empty check and the look-up, so a line of
		// spaces ends the program and " βόμβα " is looked up as "βόμβα".
		while ((line = in.readLine()) != null && !(line = line.trim()).isEmpty()) {
			List<String[]> found = lookup(line);
			if (found.isEmpty()) {
				out.println("No entry found for: " + line);
			}
			for (String[] record : found) {
				out.println(record[0] + ": " + record[1] + " (" + record[2] + ")");
			}
		}
	}
	
}
