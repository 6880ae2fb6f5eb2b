/*
 * Supplies JAXB with the Java classes and global element names of the addressing schema. The
 * no-argument create methods return new, empty model objects. The create methods that take an
 * object wrap it in a JAXBElement whose qualified name comes from one of the static QName
 * constants at the end of the class. JAXB finds the XmlElementDecl annotations through the
 * XmlRegistry marker, so each annotation's namespace and name must match the QName its method
 * uses. Endpoint references use the PAOS header EndpointReferenceType rather than a class of this
 * package, so FaultTo, ReplyTo, From and EndpointReference all share that one type, with its
 * Address and MetaData content.
 */
package com.fenvibex.ecard.paos.schemata.soap.wsa;

import javax.xml.namespace.QName;

/**
 * Diese Klasse enthaelt Factory-Methoden fuer Java-Objekte, die im wsa-Schema definiert sind.
 * 
 */
@javax.xml.bind.annotation.XmlRegistry
public class ObjectFactory {

    /**
     * Konstruktor.
     */
    public ObjectFactory() {
        // JAXB creates the registry reflectively, which needs this public constructor without
        // arguments. Nothing else is set up here, because the QName constants are static.
        super();
    }

    /**
     * Diese Methode erzeugt ein <code>RelatesToType</code>-Objekt.
     * 
     * @return ein RelatesToType-Objekt
     */
    public com.fenvibex.ecard.paos.schemata.soap.wsa.RelatesToType createRelatesToType() {
        // Returns a new instance on each call, so filling one in does not affect objects obtained
        // earlier. The same type is wrapped by createRelatesTo further down.
        return new com.fenvibex.ecard.paos.schemata.soap.wsa.RelatesToType();
    }

    /**
     * Diese Methode erzeugt ein <code>AttributedURIType</code>-Objekt.
     * 
     * @return ein AttributedURIType-Objekt
     */
    public com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedURIType createAttributedURIType() {
        // One AttributedURIType class serves three elements here: Action, MessageID and To. The
        // element name is chosen only by which create method wraps the object, not by the object
        // itself.
        return new com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedURIType();
    }

    /**
     * Diese Methode erzeugt ein <code>EndpointReferenceType</code>-Objekt.
     * 
     * @return ein EndpointReferenceType-Objekt
     */
    public com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType createEndpointReferenceType() {
        // The returned object comes from the paos_v20 header package, so it is the same class that
        // the header ObjectFactory.createEndpointReferenceType produces. An object from either
        // factory can be passed to createFaultTo, createReplyTo, createFrom or
        // createEndpointReference.
        return new com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType();
    }

    /**
     * Diese Methode erzeugt ein <code>MetadataType</code>-Objekt.
     * 
     * @return ein MetadataType-Objekt
     */
    public com.fenvibex.ecard.paos.schemata.soap.wsa.MetadataType createMetadataType() {
        // This is the wsa MetadataType, spelled with a lower-case d, not the header MetaDataType
        // that EndpointReferenceType holds. They are separate classes, and only this one is
        // wrapped, by createMetadata.
        return new com.fenvibex.ecard.paos.schemata.soap.wsa.MetadataType();
    }

    /**
     * Diese Methode erzeugt ein <code>ReferenceParametersType</code>-Objekt.
     * 
     * @return ein ReferenceParametersType-Objekt
     */
    public com.fenvibex.ecard.paos.schemata.soap.wsa.ReferenceParametersType createReferenceParametersType() {
        // Returns an empty ReferenceParametersType. No method in this factory wraps it in a
        // JAXBElement, so this factory declares no global element for it.
        return new com.fenvibex.ecard.paos.schemata.soap.wsa.ReferenceParametersType();
    }

    /**
     * Diese Methode erzeugt ein <code>AttributedNonNegativeIntegerType</code>-Objekt.
     * 
     * @return ein AttributedNonNegativeIntegerType-Objekt
     */
    public com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedNonNegativeIntegerType createAttributedNonNegativeIntegerType() {
        // Returns the object type that createRetryAfter wraps; the RetryAfter element is the only
        // one in this factory that uses it.
        return new com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedNonNegativeIntegerType();
    }

    /**
     * Diese Methode erzeugt ein
     * <code>JAXBElement&lt;com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType&gt;</code>-Objekt.
     * 
     * @param aoEndpointReferenceType
     *            das EndpointReferenceType-Objekt
     * @return ein JAXBElement-Objekt
     */
    @javax.xml.bind.annotation.XmlElementDecl(namespace = "http://www.w3.org/2005/03/addressing", name = "FaultTo")
    public javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType> createFaultTo(
            com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType aoEndpointReferenceType) {
        // The third constructor argument, the scope, is null, which JAXBElement treats as a global
        // element declaration rather than one local to an enclosing type. The declared class
        // passed second is what JAXB uses when marshalling the value under _FaultTo_QNAME.
        return new javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType>(
                _FaultTo_QNAME, com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType.class, null,
                aoEndpointReferenceType);
    }

    /**
     * Diese Methode erzeugt ein
     * <code>JAXBElement&lt;com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedURIType&gt;</code>-Objekt.
     * 
     * @param aoAttributedURIType
     *            das AttributedURIType-Objekt
     * @return ein JAXBElement-Objekt
     */
    @javax.xml.bind.annotation.XmlElementDecl(namespace = "http://www.w3.org/2005/03/addressing", name = "Action")
    public javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedURIType> createAction(
            com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedURIType aoAttributedURIType) {
        // The XmlElementDecl name Action must stay equal to the local part of _Action_QNAME. JAXB
        // binds incoming Action elements through the annotation and outgoing ones through the
        // QName stored in the returned element.
        return new javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedURIType>(
                _Action_QNAME, com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedURIType.class, null,
                aoAttributedURIType);
    }

    /**
     * Diese Methode erzeugt ein
     * <code>JAXBElement&lt;com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedURIType&gt;</code>-Objekt.
     * 
     * @param aoAttributedURIType
     *            das AttributedURIType-Objekt
     * @return ein JAXBElement-Objekt
     */
    @javax.xml.bind.annotation.XmlElementDecl(namespace = "http://www.w3.org/2005/03/addressing", name = "MessageID")
    public javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedURIType> createMessageID(
            com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedURIType aoAttributedURIType) {
        // MessageID uses the same value class as Action and To. For example,
        // createMessageID(v).getName() yields the addressing namespace with local part MessageID,
        // whatever v contains.
        return new javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedURIType>(
                _MessageID_QNAME, com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedURIType.class, null,
                aoAttributedURIType);
    }

    /**
     * Diese Methode erzeugt ein
     * <code>JAXBElement&lt;com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType&gt;</code>-Objekt.
     * 
     * @param aoEndpointReferenceType
     *            das EndpointReferenceType-Objekt
     * @return ein JAXBElement-Objekt
     */
    @javax.xml.bind.annotation.XmlElementDecl(namespace = "http://www.w3.org/2005/03/addressing", name = "ReplyTo")
    public javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType> createReplyTo(
            com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType aoEndpointReferenceType) {
        // ReplyTo reuses the header EndpointReferenceType, so its children are the required
        // Address and MetaData elements declared on that class. The wrapper adds only the ReplyTo
        // element name.
        return new javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType>(
                _ReplyTo_QNAME, com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType.class, null,
                aoEndpointReferenceType);
    }

    /**
     * Diese Methode erzeugt ein
     * <code>JAXBElement&lt;com.fenvibex.ecard.paos.schemata.soap.wsa.MetadataType&gt;</code>-Objekt.
     * 
     * @param aoMetadataType
     *            das MetadataType-Objekt
     * @return ein JAXBElement-Objekt
     */
    @javax.xml.bind.annotation.XmlElementDecl(namespace = "http://www.w3.org/2005/03/addressing", name = "Metadata")
    public javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.soap.wsa.MetadataType> createMetadata(
            com.fenvibex.ecard.paos.schemata.soap.wsa.MetadataType aoMetadataType) {
        // Metadata wraps the wsa MetadataType. The XmlElementDecl name and _Metadata_QNAME both
        // use the lower-case d spelling, which differs from the header element MetaData.
        return new javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.soap.wsa.MetadataType>(_Metadata_QNAME,
                com.fenvibex.ecard.paos.schemata.soap.wsa.MetadataType.class, null, aoMetadataType);
    }

    /**
     * Diese Methode erzeugt ein
     * <code>JAXBElement&lt;com.fenvibex.ecard.paos.schemata.soap.wsa.RelatesToType&gt;</code>-Objekt.
     * 
     * @param aoRelatesToType
     *            das RelatesToType-Objekt
     * @return ein JAXBElement-Objekt
     */
    @javax.xml.bind.annotation.XmlElementDecl(namespace = "http://www.w3.org/2005/03/addressing", name = "RelatesTo")
    public javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.soap.wsa.RelatesToType> createRelatesTo(
            com.fenvibex.ecard.paos.schemata.soap.wsa.RelatesToType aoRelatesToType) {
        // RelatesTo, like Metadata and RetryAfter, has a value class of its own. By contrast,
        // other elements share AttributedURIType or EndpointReferenceType.
        return new javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.soap.wsa.RelatesToType>(
                _RelatesTo_QNAME, com.fenvibex.ecard.paos.schemata.soap.wsa.RelatesToType.class, null, aoRelatesToType);
    }

    /**
     * Diese Methode erzeugt ein
     * <code>JAXBElement&lt;com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType&gt;</code>-Objekt.
     * 
     * @param aoEndpointReferenceType
     *            das EndpointReferenceType-Objekt
     * @return ein JAXBElement-Objekt
     */
    @javax.xml.bind.annotation.XmlElementDecl(namespace = "http://www.w3.org/2005/03/addressing", name = "From")
    public javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType> createFrom(
            com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType aoEndpointReferenceType) {
        // From shares EndpointReferenceType with FaultTo, ReplyTo and EndpointReference. A
        // JAXBElement from any of these four methods differs only in its name, so the name alone
        // tells which role the endpoint plays.
        return new javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType>(
                _From_QNAME, com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType.class, null,
                aoEndpointReferenceType);
    }

    /**
     * Diese Methode erzeugt ein
     * <code>JAXBElement&lt;com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedURIType&gt;</code>-Objekt.
     * 
     * @param aoAttributedURIType
     *            das AttributedURIType-Objekt
     * @return ein JAXBElement-Objekt
     */
    @javax.xml.bind.annotation.XmlElementDecl(namespace = "http://www.w3.org/2005/03/addressing", name = "To")
    public javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedURIType> createTo(
            com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedURIType aoAttributedURIType) {
        // To carries an AttributedURIType just like Action and MessageID. This method adds only
        // the element name, the declared class and the global scope, and passes the value object
        // through unchanged.
        return new javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedURIType>(_To_QNAME,
                com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedURIType.class, null, aoAttributedURIType);
    }

    /**
     * Diese Methode erzeugt ein
     * <code>JAXBElement&lt;com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedNonNegativeIntegerType&gt;</code>
     * -Objekt.
     * 
     * @param aoAttributedNonNegativeIntegerType
     *            das AttributedNonNegativeIntegerType-Objekt
     * @return ein JAXBElement-Objekt
     */
    @javax.xml.bind.annotation.XmlElementDecl(namespace = "http://www.w3.org/2005/03/addressing", name = "RetryAfter")
    public javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedNonNegativeIntegerType> createRetryAfter(
            com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedNonNegativeIntegerType aoAttributedNonNegativeIntegerType) {
        // Wraps the object as given without looking at its content. The declared class passed to
        // JAXBElement is AttributedNonNegativeIntegerType.
        return new javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedNonNegativeIntegerType>(
                _RetryAfter_QNAME,
                com.fenvibex.ecard.paos.schemata.soap.wsa.AttributedNonNegativeIntegerType.class, null,
                aoAttributedNonNegativeIntegerType);
    }

    /**
     * Diese Methode erzeugt ein
     * <code>JAXBElement&lt;com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType&gt;</code>-Objekt.
     * 
     * @param aoEndpointReferenceType
     *            das EndpointReferenceType-Objekt
     * @return ein JAXBElement-Objekt
     */
    @javax.xml.bind.annotation.XmlElementDecl(namespace = "http://www.w3.org/2005/03/addressing",
            name = "EndpointReference")
    public javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType> createEndpointReference(
            com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType aoEndpointReferenceType) {
        // EndpointReference is the fourth element bound to the header EndpointReferenceType. Its
        // QName constant is declared last, and all ten constants are static, so they are set
        // before any instance exists.
        return new javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType>(
                _EndpointReference_QNAME, com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType.class, null,
                aoEndpointReferenceType);
    }

    /**
     * QName fuer ein FaultTo-Objekt.
     */
    private final static QName _FaultTo_QNAME = new QName("http://www.w3.org/2005/03/addressing", "FaultTo");

    /**
     * QName fuer ein Action-Objekt.
     */
    private final static QName _Action_QNAME = new QName("http://www.w3.org/2005/03/addressing", "Action");

    /**
     * QName fuer ein MessageID-Objekt.
     */
    private final static QName _MessageID_QNAME = new QName("http://www.w3.org/2005/03/addressing", "MessageID");

    /**
     * QName fuer ein ReplyTo-Objekt.
     */
    private final static QName _ReplyTo_QNAME = new QName("http://www.w3.org/2005/03/addressing", "ReplyTo");

    /**
     * QName fuer ein Metadata-Objekt.
     */
    private final static QName _Metadata_QNAME = new QName("http://www.w3.org/2005/03/addressing", "Metadata");

    /**
     * QName fuer ein RelatesTo-Objekt.
     */
    private final static QName _RelatesTo_QNAME = new QName("http://www.w3.org/2005/03/addressing", "RelatesTo");

    /**
     * QName fuer ein From-Objekt.
     */
    private final static QName _From_QNAME = new QName("http://www.w3.org/2005/03/addressing", "From");

    /**
     * QName fuer ein To-Objekt.
     */
    private final static QName _To_QNAME = new QName("http://www.w3.org/2005/03/addressing", "To");

    /**
     * QName fuer ein RetryAfter-Objekt.
     */
    private final static QName _RetryAfter_QNAME = new QName("http://www.w3.org/2005/03/addressing", "RetryAfter");

    /**
     * QName fuer ein EndpointReference-Objekt.
     */
    private final static QName _EndpointReference_QNAME = new QName("http://www.w3.org/2005/03/addressing",
            "EndpointReference");

}
