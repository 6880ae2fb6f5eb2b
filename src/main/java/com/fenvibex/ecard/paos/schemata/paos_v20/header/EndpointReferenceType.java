package com.fenvibex.ecard.paos.schemata.paos_v20.header;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * Diese Klasse ist die Java-Ableitung einer Schema-type-Definition.
 * 
 */
@javax.xml.bind.annotation.XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "EndpointReferenceType", propOrder = { "address", "metaData" })
public class EndpointReferenceType {

    // FIELD access binds these fields directly, so JAXB bypasses the getters and setters.
    // propOrder writes Address before MetaData. required only shows in a generated schema; a null
    // field is left out when marshalling.
    @javax.xml.bind.annotation.XmlElement(name = "Address", required = true)
    @javax.xml.bind.annotation.XmlSchemaType(name = "anyURI")
    protected String address;

    @javax.xml.bind.annotation.XmlElement(name = "MetaData", required = true)
    protected com.fenvibex.ecard.paos.schemata.paos_v20.header.MetaDataType metaData;

    /**
     * Konstruktor.
     */
    public EndpointReferenceType() {
        super();
    }

    /**
     * Diese Methode ermittelt die Adresse des Endknotens.
     * 
     * @return die Adresse des Endknotens
     */
    public String getAddress() {
        return this.address;
    }

    /**
     * Diese Methode setzt Adresse des Endknotens.
     * 
     * @param value
     *            die Adresse des Endknotens
     */
    public void setAddress(String value) {
        // There is no check here: null clears the address, and the Address element is then
        // omitted.
        this.address = value;
    }

    /**
     * Diese Methode ermittelt die Metadaten.
     * 
     * @return die Metadaten
     */
    public com.fenvibex.ecard.paos.schemata.paos_v20.header.MetaDataType getMetaData() {
        return this.metaData;
    }

    /**
     * Diese Methode setzt die Metadaten.
     * 
     * @param value
     *            die Metadaten
     */
    public void setMetaData(com.fenvibex.ecard.paos.schemata.paos_v20.header.MetaDataType value) {
        this.metaData = value;
    }

}
