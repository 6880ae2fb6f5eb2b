package com.fenvibex.xml.source;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Ein aus einer Datei gelesenes XML-Dokument, z.B. die Sperrlisten-Liste
 * {@code <CRLs><CRL>pfad</CRL>...</CRLs>}.
 */
public class XmlSource {

	private File file = null;

	private Document document = null;

	/**
	 * Liest das Dokument aus der Datei.
	 */
	public XmlSource(String fileName) throws IOException {
		this.file = new File(fileName).getAbsoluteFile();
		try {
			this.document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(this.file);
		} catch (ParserConfigurationException | SAXException e) {
			throw new IOException(fileName + ": " + e.getMessage(), e);
		}
	}

	/**
	 * Die Texte aller Elemente mit dem Namen, in Dokument-Reihenfolge und ohne umgebende Leerzeichen.
	 */
	public Vector<String> getTexts(String elementName) {
		Vector<String> texts = new Vector<String>();
		NodeList nodes = document.getElementsByTagName(elementName);
		for (int i = 0; i < nodes.getLength(); i++) {
			texts.add(nodes.item(i).getTextContent().trim());
		}
		return texts;
	}

	/**
	 * Die Datei zu einem Pfad aus dem Dokument: ein relativer Pfad gilt ab dem Ordner des Dokuments.
	 */
	public File resolve(String path) {
		File named = new File(path);
		return named.isAbsolute() ? named : new File(file.getParentFile(), path);
	}
}
