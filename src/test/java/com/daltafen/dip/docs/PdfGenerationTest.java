/*
 * Checks the PDF output of JDOCS and JIFOS. A two-line text file becomes a PDF with one text-show
 * operator per line and the parentheses escaped by backslashes. An empty input file makes
 * generatePDF return false.
 */
package com.daltafen.dip.docs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.daltafen.dip.ifos.JIFOS;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PdfGenerationTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesPdfOfTheInputLines() throws Exception {
		File in = tmp.newFile("offer.ntb");
		File out = new File(tmp.getRoot(), "offer.pdf");
		Files.write(in.toPath(), "Motor (SIT)\nPremium 42".getBytes());
		assertTrue(new JDOCS().generatePDF(in.getPath(), out.getPath()));
		// ISO-8859-1 maps every byte to one char, so binary parts of the PDF cannot break the text
		// search.
		String pdf = new String(Files.readAllBytes(out.toPath()), "ISO-8859-1");
		assertTrue(pdf.startsWith("%PDF") && pdf.contains("(Motor \\(SIT\\)) Tj") && pdf.contains("(Premium 42) Tj"));
		assertTrue(new String(new JIFOS().generatePDF("Premium 42"), "ISO-8859-1").contains("(Premium 42) Tj"));
	}

	@Test
	public void emptyInputFileGivesFalse() throws Exception {
		assertFalse(new JDOCS().generatePDF(tmp.newFile("empty.ntb").getPath(), new File(tmp.getRoot(), "x.pdf").getPath()));
	}
}
