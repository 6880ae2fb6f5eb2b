package com.fenvibex.ecard.paos.schemata.paos_v20.header;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * Diese Klasse ist die Java-Ableitung einer Schema-type-Definition.
 * 
 */
@javax.xml.bind.annotation.XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "MetaDataType", propOrder = { "serviceType", "options" })
public class MetaDataType {

    // Fields are bound directly through FIELD access. propOrder keeps ServiceType ahead of Options
    // in the output.
    @javax.xml.bind.annotation.XmlElement(name = "ServiceType", required = true)
    protected String serviceType;

    // If this is left null, no Options element is written, even though it is marked required.
    @javax.xml.bind.annotation.XmlElement(name = "Options", required = true)
    protected com.fenvibex.ecard.paos.schemata.paos_v20.header.OptionsType options;

    /**
     * Konstruktor.
     */
    public MetaDataType() {
        super();
    }

    /**
     * Diese Methode ermittelt den Service-Typ.
     * 
     * @return der Service-Typ
     */
    public String getServiceType() {
        return this.serviceType;
    }

    /**
     * Diese Methode setzt den Service-Typ.
     * 
     * @param value
     *            der Service-Typ
     */
    public void setServiceType(String value) {
        this.serviceType = value;
    }

    /**
     * Diese Methode ermittelt die Optionen.
     * 
     * @return die Optionen
     */
    public com.fenvibex.ecard.paos.schemata.paos_v20.header.OptionsType getOptions() {
        return this.options;
    }

    /**
     * Diese Methode setzt die Optionen.
     * 
     * @param value
     *            die Optionen
     */
    public void setOptions(com.fenvibex.ecard.paos.schemata.paos_v20.header.OptionsType value) {
        // Stores the given reference itself, so later changes to that OptionsType show up here.
        this.options = value;
    }

}
