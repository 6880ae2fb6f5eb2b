package com.fenvibex.ecard.paos.schemata.paos_v11;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 *
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.fenvibex.ecard.paos.schemata.paos_v11 package.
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

    private static final QName _Status_QNAME = new QName("urn:liberty:paos:2003-08", "Status");
    private static final QName _Extension_QNAME = new QName("urn:liberty:paos:2003-08", "Extension");
    private static final QName _Response_QNAME = new QName("urn:liberty:paos:2003-08", "Response");
    private static final QName _Request_QNAME = new QName("urn:liberty:paos:2003-08", "Request");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.fenvibex.ecard.paos.schemata.paos_v11
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RequestType }
     * 
     */
    public RequestType createRequestType() {
        // Each create method returns a new, unfilled instance, so no state is shared between
        // calls.
        return new RequestType();
    }

    /**
     * Create an instance of {@link StatusType }
     * 
     */
    public StatusType createStatusType() {
        return new StatusType();
    }

    /**
     * Create an instance of {@link ExtensionType }
     * 
     */
    public ExtensionType createExtensionType() {
        return new ExtensionType();
    }

    /**
     * Create an instance of {@link EmptyType }
     * 
     */
    public EmptyType createEmptyType() {
        return new EmptyType();
    }

    /**
     * Create an instance of {@link ResponseType }
     * 
     */
    public ResponseType createResponseType() {
        return new ResponseType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StatusType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link StatusType }{@code >}
     */
    @XmlElementDecl(namespace = "urn:liberty:paos:2003-08", name = "Status")
    public JAXBElement<StatusType> createStatus(StatusType value) {
        // A null scope marks Status as a global element rather than one local to a type. A null
        // value is accepted and makes isNil() return true.
        return new JAXBElement<StatusType>(_Status_QNAME, StatusType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExtensionType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ExtensionType }{@code >}
     */
    @XmlElementDecl(namespace = "urn:liberty:paos:2003-08", name = "Extension")
    public JAXBElement<ExtensionType> createExtension(ExtensionType value) {
        // Extension follows the same pattern; the QName given here is what names the element when
        // it is written.
        return new JAXBElement<ExtensionType>(_Extension_QNAME, ExtensionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResponseType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ResponseType }{@code >}
     */
    @XmlElementDecl(namespace = "urn:liberty:paos:2003-08", name = "Response")
    public JAXBElement<ResponseType> createResponse(ResponseType value) {
        // Response and Request are wrapped the same way, and only the QName decides which element
        // name is written.
        return new JAXBElement<ResponseType>(_Response_QNAME, ResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RequestType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RequestType }{@code >}
     */
    @XmlElementDecl(namespace = "urn:liberty:paos:2003-08", name = "Request")
    public JAXBElement<RequestType> createRequest(RequestType value) {
        return new JAXBElement<RequestType>(_Request_QNAME, RequestType.class, null, value);
    }

}
