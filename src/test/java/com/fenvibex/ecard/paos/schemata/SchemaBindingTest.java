/*
 * Checks the generated JAXB bindings for the PAOS header and the WS-Addressing elements. A PAOS
 * element and two addressing elements are built through their ObjectFactories and marshalled one
 * at a time as fragments. The test checks the root element and namespace of the first two, then
 * reads all three back and compares their fields. A second test only requires that a single
 * JAXBContext can be built for the generated package's ObjectFactory.
 */
package com.fenvibex.ecard.paos.schemata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType;
import com.fenvibex.ecard.paos.schemata.paos_v20.header.MetaDataType;
import com.fenvibex.ecard.paos.schemata.paos_v20.header.PaosType;
import com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedURIType;
import com.fenvibex.ecard.paos.schemata.soap.wsa.RelatesToType;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;

import org.junit.Test;

public class SchemaBindingTest {

    /**
     * The expected namespaces; the regular expressions below accept them on either a default or a
     * prefixed xmlns declaration.
     */
    private static final String PAOS_NS = "urn:liberty:paos:2006-08";
    private static final String WSA_NS = "http://www.w3.org/2005/03/addressing";

    @Test
    public void paosHeaderAndAddressingElementsRoundTrip() throws Exception {
        com.fenvibex.ecard.paos.schemata.paos_v20.header.ObjectFactory header = new com.fenvibex.ecard.paos.schemata.paos_v20.header.ObjectFactory();
        com.fenvibex.ecard.paos.schemata.soap.wsa.ObjectFactory wsa = new com.fenvibex.ecard.paos.schemata.soap.wsa.ObjectFactory();
        PaosType paos = header.createPaosType();
        paos.getVersion().add(PAOS_NS);
        EndpointReferenceType reference = header.createEndpointReferenceType();
        reference.setAddress("http://www.projectliberty.org/2006/01/role/paos");
        MetaDataType metaData = header.createMetaDataType();
        metaData.setServiceType("http://www.bsi.bund.de/ecard/api/1.1/PAOS/GetNextCommand");
        reference.setMetaData(metaData);
        paos.setEndpointReference(reference);
        paos.setMustUnderstand(Boolean.TRUE);
        paos.setActor("http://schemas.xmlsoap.org/soap/actor/next");
        AttributedURIType messageId = wsa.createAttributedURIType();
        messageId.setValue("urn:uuid:1");
        RelatesToType relatesTo = wsa.createRelatesToType();
        relatesTo.setValue("urn:uuid:0");

        // One context built from both factory classes knows the types of both packages, so one
        // unmarshaller can read any of the three strings.
        JAXBContext context = JAXBContext.newInstance(header.getClass(), wsa.getClass());
        // The create methods wrap each value in a JAXBElement that carries its element name. A
        // bare type object would have no root element to marshal.
        Object[] elements = { header.createPAOS(paos), wsa.createMessageID(messageId), wsa.createRelatesTo(relatesTo) };
        String[] xml = new String[elements.length];
        for (int i = 0; i < elements.length; i++) {
            Marshaller marshaller = context.createMarshaller();
            // As a fragment, no XML declaration is written, so each string starts with the element
            // itself, which the anchored patterns require.
            marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
            StringWriter out = new StringWriter();
            marshaller.marshal(elements[i], out);
            xml[i] = out.toString();
        }
        // (?s) lets '.' cross line breaks. The element may carry any prefix, must declare the PAOS
        // namespace, and must contain a Version child somewhere after it.
        assertTrue(xml[0], xml[0].matches("(?s)<(\\w+:)?PAOS [^>]*xmlns(:\\w+)?=\"" + PAOS_NS + "\".*<(\\w+:)?Version>.*"));
        assertTrue(xml[1], xml[1].matches("(?s)<(\\w+:)?MessageID [^>]*xmlns(:\\w+)?=\"" + WSA_NS + "\".*"));

        // The unmarshaller returns a JAXBElement, and getValue gives the PaosType inside it.
        PaosType read = (PaosType) ((JAXBElement<?>) context.createUnmarshaller().unmarshal(new StringReader(xml[0]))).getValue();
        assertEquals(PAOS_NS, read.getVersion().get(0));
        assertEquals(reference.getAddress(), read.getEndpointReference().getAddress());
        assertEquals(metaData.getServiceType(), read.getEndpointReference().getMetaData().getServiceType());
        assertEquals(Boolean.TRUE, read.isMustUnderstand());
        assertEquals(paos.getActor(), read.getActor());
        AttributedURIType readId = (AttributedURIType) ((JAXBElement<?>) context.createUnmarshaller().unmarshal(new StringReader(xml[1]))).getValue();
        assertEquals("urn:uuid:1", readId.getValue());
        RelatesToType readRelates = (RelatesToType) ((JAXBElement<?>) context.createUnmarshaller().unmarshal(new StringReader(xml[2]))).getValue();
        assertEquals("urn:uuid:0", readRelates.getValue());
    }

    @Test
    public void generatedTypesFormOneContext() throws Exception {
        // newInstance throws if the generated types cannot be bound together, so the test needs no
        // assertion.
        JAXBContext.newInstance(com.fenvibex.jaxb.gen.ObjectFactory.class);
    }
}
