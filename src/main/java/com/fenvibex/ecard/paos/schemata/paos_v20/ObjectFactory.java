package com.fenvibex.ecard.paos.schemata.paos_v20;

import javax.xml.namespace.QName;

/**
 * Diese Klasse enthaelt Factory-Methoden fuer Java-Objekte, die im paos-Schema definiert sind
 * 
 */
@javax.xml.bind.annotation.XmlRegistry
public class ObjectFactory {

    /**
     * Konstruktor.
     */
    public ObjectFactory() {
        // JAXB creates this registry reflectively, so it needs a public no-argument constructor.
        super();
    }

    /**
     * Diese Methode erzeugt ein <code>StatusType</code>-Objekt.
     * 
     * @return ein StatusType-Objekt
     */
    public com.fenvibex.ecard.paos.schemata.paos_v20.StatusType createStatusType() {
        // Each create method only returns a new, empty instance with every field unset. The static
        // QName constants below are set when the class loads, before any create method can run, so
        // their place after the methods does not matter.
        return new com.fenvibex.ecard.paos.schemata.paos_v20.StatusType();
    }

    /**
     * Diese Methode erzeugt ein <code>ExtensionType</code>-Objekt.
     * 
     * @return ein ExtensionType-Objekt
     */
    public com.fenvibex.ecard.paos.schemata.paos_v20.ExtensionType createExtensionType() {
        return new com.fenvibex.ecard.paos.schemata.paos_v20.ExtensionType();
    }

    /**
     * Diese Methode erzeugt ein <code>EmptyType</code>-Objekt.
     * 
     * @return ein EmptyType-Objekt
     */
    public com.fenvibex.ecard.paos.schemata.paos_v20.EmptyType createEmptyType() {
        return new com.fenvibex.ecard.paos.schemata.paos_v20.EmptyType();
    }

    /**
     * Diese Methode erzeugt ein <code>RequestType</code>-Objekt.
     * 
     * @return ein RequestType-Objekt
     */
    public com.fenvibex.ecard.paos.schemata.paos_v20.RequestType createRequestType() {
        return new com.fenvibex.ecard.paos.schemata.paos_v20.RequestType();
    }

    /**
     * Diese Methode erzeugt ein <code>ResponseType</code>-Objekt.
     * 
     * @return ein ResponseType-Objekt
     */
    public com.fenvibex.ecard.paos.schemata.paos_v20.ResponseType createResponseType() {
        return new com.fenvibex.ecard.paos.schemata.paos_v20.ResponseType();
    }

    /**
     * Diese Methode erzeugt ein <code>JAXBElement&lt;com.fenvibex.ecard.paos.schemata.paos_v20.StatusType&gt;</code>
     * -Objekt.
     * 
     * @param aoStatusType
     *            das StatusType-Objekt
     * @return ein JAXBElement-Objekt
     */
    @javax.xml.bind.annotation.XmlElementDecl(namespace = "urn:liberty:paos:2006-08", name = "Status")
    public javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.paos_v20.StatusType> createStatus(
            com.fenvibex.ecard.paos.schemata.paos_v20.StatusType aoStatusType) {
        // The null scope declares Status as a global element. _Status_QNAME must carry the same
        // namespace and local name as the @XmlElementDecl above. Otherwise the element written
        // would differ from the one JAXB maps back to StatusType.
        return new javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.paos_v20.StatusType>(_Status_QNAME,
                com.fenvibex.ecard.paos.schemata.paos_v20.StatusType.class, null, aoStatusType);
    }

    /**
     * Diese Methode erzeugt ein <code>JAXBElement&lt;com.fenvibex.ecard.paos.schemata.paos_v20.ExtensionType&gt;
     * </code>-Objekt.
     * 
     * @param aoExtensionType
     *            das ExtensionType-Objekt
     * @return ein JAXBElement-Objekt
     */
    @javax.xml.bind.annotation.XmlElementDecl(namespace = "urn:liberty:paos:2006-08", name = "Extension")
    public javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.paos_v20.ExtensionType> createExtension(
            com.fenvibex.ecard.paos.schemata.paos_v20.ExtensionType aoExtensionType) {
        // Same pattern for Extension. The value is wrapped as given, so a null aoExtensionType
        // goes into the JAXBElement unchanged.
        return new javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.paos_v20.ExtensionType>(
                _Extension_QNAME, com.fenvibex.ecard.paos.schemata.paos_v20.ExtensionType.class, null, aoExtensionType);
    }

    /**
     * Diese Methode erzeugt ein <code>JAXBElement&lt;com.fenvibex.ecard.paos.schemata.paos_v20.ResponseType&gt;
     * </code>-Objekt.
     * 
     * @param aoResponseType
     *            das ResponseType-Objekt
     * @return ein JAXBElement-Objekt
     */
    @javax.xml.bind.annotation.XmlElementDecl(namespace = "urn:liberty:paos:2006-08", name = "Response")
    public javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.paos_v20.ResponseType> createResponse(
            com.fenvibex.ecard.paos.schemata.paos_v20.ResponseType aoResponseType) {
        // Response and Request follow the same pattern. Keep each QName constant in step with its
        // @XmlElementDecl name.
        return new javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.paos_v20.ResponseType>(_Response_QNAME,
                com.fenvibex.ecard.paos.schemata.paos_v20.ResponseType.class, null, aoResponseType);
    }

    /**
     * Diese Methode erzeugt ein <code>JAXBElement&lt;com.fenvibex.ecard.paos.schemata.paos_v20.RequestType&gt;
     * </code>-Objekt.
     * 
     * @param aoRequestType
     *            das RequestType-Objekt
     * @return ein JAXBElement-Objekt
     */
    @javax.xml.bind.annotation.XmlElementDecl(namespace = "urn:liberty:paos:2006-08", name = "Request")
    public javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.paos_v20.RequestType> createRequest(
            com.fenvibex.ecard.paos.schemata.paos_v20.RequestType aoRequestType) {
        return new javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.paos_v20.RequestType>(_Request_QNAME,
                com.fenvibex.ecard.paos.schemata.paos_v20.RequestType.class, null, aoRequestType);
    }

    /**
     * QName fuer ein Status-Objekt.
     */
    private final static QName _Status_QNAME = new QName("urn:liberty:paos:2006-08", "Status");

    /**
     * QName fuer ein Extension-Objekt.
     */
    private final static QName _Extension_QNAME = new QName("urn:liberty:paos:2006-08", "Extension");

    /**
     * QName fuer ein Response-Objekt.
     */
    private final static QName _Response_QNAME = new QName("urn:liberty:paos:2006-08", "Response");

    /**
     * QName fuer ein Request-Objekt.
     */
    private final static QName _Request_QNAME = new QName("urn:liberty:paos:2006-08", "Request");

}
