package com.fenvibex.ecard.paos.schemata.paos_v20.header;

import javax.xml.namespace.QName;

/**
 * Diese Klasse enthaelt Factory-Methoden fuer Java-Objekte, die im paos-Header-Schema definiert
 * sind.
 * 
 */
@javax.xml.bind.annotation.XmlRegistry
public class ObjectFactory {

    /**
     * Konstruktor.
     */
    public ObjectFactory() {
        // A public no-argument constructor is needed by JAXB, which creates this registry
        // reflectively.
        super();
    }

    /**
     * Diese Methode erzeugt ein <code>PaosType</code>-Objekt.
     * 
     * @return ein PaosType-Objekt
     */
    public com.fenvibex.ecard.paos.schemata.paos_v20.header.PaosType createPaosType() {
        // Each create method returns a fresh instance with nothing set. An OptionsType starts
        // without a list until getOption is first called.
        return new com.fenvibex.ecard.paos.schemata.paos_v20.header.PaosType();
    }

    /**
     * Diese Methode erzeugt ein <code>EndpointReferenceType</code>-Objekt.
     * 
     * @return ein EndpointReferenceType-Objekt
     */
    public com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType createEndpointReferenceType() {
        return new com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType();
    }

    /**
     * Diese Methode erzeugt ein <code>MetaDataType</code>-Objekt.
     * 
     * @return ein MetaDataType-Objekt
     */
    public com.fenvibex.ecard.paos.schemata.paos_v20.header.MetaDataType createMetaDataType() {
        return new com.fenvibex.ecard.paos.schemata.paos_v20.header.MetaDataType();
    }

    /**
     * Diese Methode erzeugt ein <code>OptionsType</code>-Objekt.
     * 
     * @return ein OptionsType-Objekt
     */
    public com.fenvibex.ecard.paos.schemata.paos_v20.header.OptionsType createOptionsType() {
        return new com.fenvibex.ecard.paos.schemata.paos_v20.header.OptionsType();
    }

    /**
     * Diese Methode erzeugt ein
     * <code>JAXBElement&lt;com.fenvibex.ecard.paos.schemata.paos_v20.header.PaosType&gt;</code>-Objekt.
     * 
     * @param aoPaosType
     *            das PaosType-Objekt
     * @return ein JAXBElement-Objekt
     */
    @javax.xml.bind.annotation.XmlElementDecl(namespace = "urn:liberty:paos:2006-08", name = "PAOS")
    public javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.paos_v20.header.PaosType> createPAOS(
            com.fenvibex.ecard.paos.schemata.paos_v20.header.PaosType aoPaosType) {
        // PAOS is the only global element declared in this package. The null scope and
        // _PAOS_QNAME, which must match the @XmlElementDecl namespace and name, decide how a
        // PaosType is written as a root.
        return new javax.xml.bind.JAXBElement<com.fenvibex.ecard.paos.schemata.paos_v20.header.PaosType>(
                _PAOS_QNAME, com.fenvibex.ecard.paos.schemata.paos_v20.header.PaosType.class, null, aoPaosType);
    }

    /**
     * QName fuer ein PAOS-Objekt.
     */
    private final static QName _PAOS_QNAME = new QName("urn:liberty:paos:2006-08", "PAOS");

}
