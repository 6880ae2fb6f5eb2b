package com.fenvibex.ecard.paos.schemata.soap.wsa;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 *
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.fenvibex.ecard.paos.schemata.soap.wsa package.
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

    private static final QName _FaultTo_QNAME = new QName("http://www.w3.org/2005/03/addressing", "FaultTo");
    private static final QName _Action_QNAME = new QName("http://www.w3.org/2005/03/addressing", "Action");
    private static final QName _MessageID_QNAME = new QName("http://www.w3.org/2005/03/addressing", "MessageID");
    private static final QName _ReplyTo_QNAME = new QName("http://www.w3.org/2005/03/addressing", "ReplyTo");
    private static final QName _Metadata_QNAME = new QName("http://www.w3.org/2005/03/addressing", "Metadata");
    private static final QName _RelatesTo_QNAME = new QName("http://www.w3.org/2005/03/addressing", "RelatesTo");
    private static final QName _From_QNAME = new QName("http://www.w3.org/2005/03/addressing", "From");
    private static final QName _To_QNAME = new QName("http://www.w3.org/2005/03/addressing", "To");
    private static final QName _RetryAfter_QNAME = new QName("http://www.w3.org/2005/03/addressing", "RetryAfter");
    /**
     * EndpointReference, FaultTo, ReplyTo and From all wrap EndpointReferenceType. Action,
     * MessageID and To all wrap AttributedURIType.
     */
    private static final QName _EndpointReference_QNAME = new QName("http://www.w3.org/2005/03/addressing", "EndpointReference");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.fenvibex.ecard.paos.schemata.soap.wsa
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link MetadataType }
     * 
     */
    public MetadataType createMetadataType() {
        // Each of these returns a new, unfilled instance on every call.
        return new MetadataType();
    }

    /**
     * Create an instance of {@link ReferenceParametersType }
     * 
     */
    public ReferenceParametersType createReferenceParametersType() {
        return new ReferenceParametersType();
    }

    /**
     * Create an instance of {@link RelatesToType }
     * 
     */
    public RelatesToType createRelatesToType() {
        return new RelatesToType();
    }

    /**
     * Create an instance of {@link AttributedNonNegativeIntegerType }
     * 
     */
    public AttributedNonNegativeIntegerType createAttributedNonNegativeIntegerType() {
        // Creates the type behind RetryAfter. The non-negative range belongs to the schema type
        // and is not checked here.
        return new AttributedNonNegativeIntegerType();
    }

    /**
     * Create an instance of {@link EndpointReferenceType }
     * 
     */
    public EndpointReferenceType createEndpointReferenceType() {
        return new EndpointReferenceType();
    }

    /**
     * Create an instance of {@link AttributedURIType }
     * 
     */
    public AttributedURIType createAttributedURIType() {
        return new AttributedURIType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EndpointReferenceType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link EndpointReferenceType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.w3.org/2005/03/addressing", name = "FaultTo")
    public JAXBElement<EndpointReferenceType> createFaultTo(EndpointReferenceType value) {
        // FaultTo, ReplyTo, From and EndpointReference build the same kind of wrapper around
        // EndpointReferenceType, and the QName passed here is what makes the element come out as
        // FaultTo. Swapping constants between these methods still compiles but writes the wrong
        // element name.
        return new JAXBElement<EndpointReferenceType>(_FaultTo_QNAME, EndpointReferenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AttributedURIType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AttributedURIType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.w3.org/2005/03/addressing", name = "Action")
    public JAXBElement<AttributedURIType> createAction(AttributedURIType value) {
        // Action, MessageID and To share AttributedURIType, so the same value object can be
        // wrapped as any of them; only the QName differs.
        return new JAXBElement<AttributedURIType>(_Action_QNAME, AttributedURIType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AttributedURIType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AttributedURIType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.w3.org/2005/03/addressing", name = "MessageID")
    public JAXBElement<AttributedURIType> createMessageID(AttributedURIType value) {
        return new JAXBElement<AttributedURIType>(_MessageID_QNAME, AttributedURIType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EndpointReferenceType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link EndpointReferenceType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.w3.org/2005/03/addressing", name = "ReplyTo")
    public JAXBElement<EndpointReferenceType> createReplyTo(EndpointReferenceType value) {
        // ReplyTo differs from FaultTo and From only in its QName.
        return new JAXBElement<EndpointReferenceType>(_ReplyTo_QNAME, EndpointReferenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetadataType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link MetadataType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.w3.org/2005/03/addressing", name = "Metadata")
    public JAXBElement<MetadataType> createMetadata(MetadataType value) {
        // A null scope makes each element here global. A null value is accepted and gives an
        // element whose isNil() returns true.
        return new JAXBElement<MetadataType>(_Metadata_QNAME, MetadataType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RelatesToType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RelatesToType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.w3.org/2005/03/addressing", name = "RelatesTo")
    public JAXBElement<RelatesToType> createRelatesTo(RelatesToType value) {
        // RelatesTo has its own type, RelatesToType, unlike the plain URI elements.
        return new JAXBElement<RelatesToType>(_RelatesTo_QNAME, RelatesToType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EndpointReferenceType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link EndpointReferenceType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.w3.org/2005/03/addressing", name = "From")
    public JAXBElement<EndpointReferenceType> createFrom(EndpointReferenceType value) {
        return new JAXBElement<EndpointReferenceType>(_From_QNAME, EndpointReferenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AttributedURIType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AttributedURIType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.w3.org/2005/03/addressing", name = "To")
    public JAXBElement<AttributedURIType> createTo(AttributedURIType value) {
        // To is wrapped with the same declared type as Action and MessageID.
        return new JAXBElement<AttributedURIType>(_To_QNAME, AttributedURIType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AttributedNonNegativeIntegerType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AttributedNonNegativeIntegerType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.w3.org/2005/03/addressing", name = "RetryAfter")
    public JAXBElement<AttributedNonNegativeIntegerType> createRetryAfter(AttributedNonNegativeIntegerType value) {
        // The declared type passed along is AttributedNonNegativeIntegerType.class, which JAXB
        // uses to choose the binding for RetryAfter.
        return new JAXBElement<AttributedNonNegativeIntegerType>(_RetryAfter_QNAME, AttributedNonNegativeIntegerType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EndpointReferenceType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link EndpointReferenceType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.w3.org/2005/03/addressing", name = "EndpointReference")
    public JAXBElement<EndpointReferenceType> createEndpointReference(EndpointReferenceType value) {
        // EndpointReference is the standalone form of the same type used by FaultTo, ReplyTo and
        // From.
        return new JAXBElement<EndpointReferenceType>(_EndpointReference_QNAME, EndpointReferenceType.class, null, value);
    }

}
