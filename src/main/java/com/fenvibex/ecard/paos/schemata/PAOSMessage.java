/*
 * Builds and parses PAOS messages. A message holds a body element, a message id and, for an
 * answer, the id of the message it answers. toXml wraps the body in a new SOAP document and
 * marshals the PAOS header and the WS-Addressing ReplyTo, MessageID and RelatesTo entries through
 * one shared JAXB context. fromXml reads those ids back and keeps the single body element.
 * createBody and addResult let callers build a body before calling the constructor.
 */
package com.fenvibex.ecard.paos.schemata;

import com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType;
import com.fenvibex.ecard.paos.schemata.paos_v20.header.MetaDataType;
import com.fenvibex.ecard.paos.schemata.paos_v20.header.PaosType;
import com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedURIType;
import com.fenvibex.ecard.paos.schemata.soap.wsa.RelatesToType;
import com.fenvibex.ecard.paos.util.IdGenerator;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * 
 * A PAOS message: a SOAP envelope whose header holds the PAOS header, wsa:ReplyTo, wsa:MessageID
 * and, on an answer, wsa:RelatesTo, and whose body holds one element.
 *
 */
public class PAOSMessage {

	public static final String PAOS_VERSION = "urn:liberty:paos:2006-08";

	/**
	 * The service type placed in the PAOS header's endpoint metadata; the ReplyTo endpoint carries
	 * no service type.
	 */
	public static final String GET_NEXT_COMMAND = "http://www.bsi.bund.de/ecard/api/1.1/PAOS/GetNextCommand";

	public static final String RESULT_MAJOR_OK = "http://www.bsi.bund.de/ecard/api/1.1/resultmajor#ok";

	public static final String RESULT_MAJOR_ERROR = "http://www.bsi.bund.de/ecard/api/1.1/resultmajor#error";

	private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

	private static final String DSS_NS = "urn:oasis:names:tc:dss:1.0:core:schema";

	private static final String PAOS_ROLE = "http://www.projectliberty.org/2006/01/role/paos";

	private static final String SOAP_ACTOR_NEXT = "http://schemas.xmlsoap.org/soap/actor/next";

	/**
	 * Built once, on first use, by context() and then shared by all messages.
	 */
	private static JAXBContext context = null;

	private final String messageId;

	private final String relatesTo;

	private final Element body;

	/**
	 * A new message with a fresh id.
	 * @param body the body element
	 * @param relatesTo the id of the message answered, or null
	 */
	public PAOSMessage(Element body, String relatesTo) {
		// Ids take the form urn:uuid: followed by the generated id.
		this("urn:uuid:" + IdGenerator.generateId(), relatesTo, body);
	}

	/**
	 * Used by fromXml, where messageId and relatesTo stay null if their headers are missing.
	 */
	private PAOSMessage(String messageId, String relatesTo, Element body) {
		this.messageId = messageId;
		this.relatesTo = relatesTo;
		this.body = body;
	}

	public String getMessageId() {
		return messageId;
	}

	public String getRelatesTo() {
		return relatesTo;
	}

	public Element getBody() {
		return body;
	}

	/**
	 * The text of the first ResultMajor in the body, or null.
	 */
	public String getResultMajor() {
		// The wildcard namespace matches a ResultMajor from any namespace at any depth below the
		// body; the first one in document order is used.
		NodeList majors = body.getElementsByTagNameNS("*", "ResultMajor");
		return majors.getLength() == 0 ? null : majors.item(0).getTextContent();
	}

	/**
	 * A new body element in a document of its own.
	 */
	public static Element createBody(String namespace, String name) throws Exception {
		// Each body gets a document of its own, and addResult later uses that document to create
		// the result elements.
		Document document = newDocumentBuilderFactory().newDocumentBuilder().newDocument();
		Element element = document.createElementNS(namespace, name);
		document.appendChild(element);
		return element;
	}

	/**
	 * Adds a dss:Result with its ResultMajor and, where given, ResultMinor to a body element.
	 */
	public static void addResult(Element body, String major, String minor) {
		Document document = body.getOwnerDocument();
		// The result is added after any existing children; a null minor leaves ResultMinor out.
		Element result = (Element) body.appendChild(document.createElementNS(DSS_NS, "dss:Result"));
		result.appendChild(document.createElementNS(DSS_NS, "dss:ResultMajor")).setTextContent(major);
		if (null != minor)
			result.appendChild(document.createElementNS(DSS_NS, "dss:ResultMinor")).setTextContent(minor);
	}

	public String toXml() throws Exception {
		com.fenvibex.ecard.paos.schemata.paos_v20.header.ObjectFactory header = new com.fenvibex.ecard.paos.schemata.paos_v20.header.ObjectFactory();
		com.fenvibex.ecard.paos.schemata.soap.wsa.ObjectFactory wsa = new com.fenvibex.ecard.paos.schemata.soap.wsa.ObjectFactory();
		PaosType paos = header.createPaosType();
		paos.getVersion().add(PAOS_VERSION);
		paos.setEndpointReference(endpoint(header, GET_NEXT_COMMAND));
		paos.setMustUnderstand(Boolean.TRUE);
		paos.setActor(SOAP_ACTOR_NEXT);
		AttributedURIType id = wsa.createAttributedURIType();
		id.setValue(messageId);

		// Builds a new document on every call. The header entries are written in this order: PAOS,
		// ReplyTo, MessageID, then RelatesTo only when it is set.
		Document document = newDocumentBuilderFactory().newDocumentBuilder().newDocument();
		Element envelope = (Element) document.appendChild(document.createElementNS(SOAP_NS, "soap:Envelope"));
		Element soapHeader = (Element) envelope.appendChild(document.createElementNS(SOAP_NS, "soap:Header"));
		// A new Marshaller is made on each call, since JAXB marshallers are not thread-safe but
		// the shared context is.
		Marshaller marshaller = context().createMarshaller();
		marshaller.marshal(header.createPAOS(paos), soapHeader);
		marshaller.marshal(wsa.createReplyTo(endpoint(header, null)), soapHeader);
		marshaller.marshal(wsa.createMessageID(id), soapHeader);
		if (null != relatesTo) {
			RelatesToType relates = wsa.createRelatesToType();
			relates.setValue(relatesTo);
			marshaller.marshal(wsa.createRelatesTo(relates), soapHeader);
		}
		Element soapBody = (Element) envelope.appendChild(document.createElementNS(SOAP_NS, "soap:Body"));
		// importNode makes a deep copy owned by the new document, so the message's own body
		// element is left unchanged.
		soapBody.appendChild(document.importNode(body, true));

		StringWriter out = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(out));
		return out.toString();
	}

	public static PAOSMessage fromXml(String xml) throws Exception {
		Document document = newDocumentBuilderFactory().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		String messageId = null;
		String relatesTo = null;
		Unmarshaller unmarshaller = context().createUnmarshaller();
		// Only the direct element children of the first soap:Header are read, and each is
		// unmarshalled through the shared context.
		for (Element entry : children(document.getElementsByTagNameNS(SOAP_NS, "Header"))) {
			Object value = ((JAXBElement<?>) unmarshaller.unmarshal(entry)).getValue();
			// The local name is checked because other WS-Addressing headers also use
			// AttributedURIType. If a header repeats, the last one wins.
			if (value instanceof AttributedURIType && "MessageID".equals(entry.getLocalName()))
				messageId = ((AttributedURIType) value).getValue();
			else if (value instanceof RelatesToType)
				relatesTo = ((RelatesToType) value).getValue();
		}
		// The body must have exactly one element child, ignoring text nodes; zero or two element
		// children throw. The kept element stays in the parsed document.
		Element[] body = children(document.getElementsByTagNameNS(SOAP_NS, "Body"));
		if (body.length != 1)
			throw new IllegalArgumentException("PAOS message without one body element");
		return new PAOSMessage(messageId, relatesTo, body[0]);
	}

	/**
	 * Both endpoints use PAOS_ROLE as their address; metadata is added only when the service type
	 * is not null.
	 */
	private static EndpointReferenceType endpoint(com.fenvibex.ecard.paos.schemata.paos_v20.header.ObjectFactory header, String serviceType) {
		EndpointReferenceType reference = header.createEndpointReferenceType();
		reference.setAddress(PAOS_ROLE);
		if (null != serviceType) {
			MetaDataType metaData = header.createMetaDataType();
			metaData.setServiceType(serviceType);
			reference.setMetaData(metaData);
		}
		return reference;
	}

	/** The element children of the first of the given nodes; none where there is none. */
	private static Element[] children(NodeList parents) {
		List<Element> elements = new ArrayList<Element>();
		if (parents.getLength() > 0) {
			for (Node child = parents.item(0).getFirstChild(); null != child; child = child.getNextSibling()) {
				if (child instanceof Element)
					elements.add((Element) child);
			}
		}
		return elements.toArray(new Element[0]);
	}

	/**
	 * Namespace awareness is needed for getElementsByTagNameNS and getLocalName to work on parsed
	 * and built nodes.
	 */
	private static DocumentBuilderFactory newDocumentBuilderFactory() {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory;
	}

	/**
	 * Synchronized so that concurrent first calls build only one context.
	 */
	private static synchronized JAXBContext context() throws JAXBException {
		if (null == context)
			context = JAXBContext.newInstance(com.fenvibex.ecard.paos.schemata.paos_v20.header.ObjectFactory.class,
					com.fenvibex.ecard.paos.schemata.soap.wsa.ObjectFactory.class);
		return context;
	}
}
