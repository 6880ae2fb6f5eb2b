package com.fenvibex.ecard.paos.schemata.paos_v20.header;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 *
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.fenvibex.ecard.paos.schemata.paos_v20.header package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups. Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * PAOS shares its namespace with the paos_v20 body elements but is declared in this separate
     * header package, so it needs its own registry. The QName must stay equal to the annotation on
     * createPAOS.
     */
    private static final QName _PAOS_QNAME = new QName("urn:liberty:paos:2006-08", "PAOS");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.fenvibex.ecard.paos.schemata.paos_v20.header
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link OptionsType }
     * 
     */
    public OptionsType createOptionsType() {
        return new OptionsType();
    }

    /**
     * Create an instance of {@link MetaDataType }
     * 
     */
    public MetaDataType createMetaDataType() {
        return new MetaDataType();
    }

    /**
     * Create an instance of {@link EndpointReferenceType }
     * 
     */
    public EndpointReferenceType createEndpointReferenceType() {
        // This creates the EndpointReferenceType of this package, a class distinct from the one in
        // soap.wsa.
        return new EndpointReferenceType();
    }

    /**
     * Create an instance of {@link PaosType }
     * 
     */
    public PaosType createPaosType() {
        return new PaosType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PaosType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link PaosType }{@code >}
     */
    @XmlElementDecl(namespace = "urn:liberty:paos:2006-08", name = "PAOS")
    public JAXBElement<PaosType> createPAOS(PaosType value) {
        // The null scope makes PAOS a global element, and a null value gives isNil() true.
        return new JAXBElement<PaosType>(_PAOS_QNAME, PaosType.class, null, value);
    }

}
