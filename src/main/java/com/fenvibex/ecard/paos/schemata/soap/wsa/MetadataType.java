/*
 * Collects arbitrary child elements for JAXB; with lax binding, elements of known types come back
 * as bound objects and unknown ones as DOM elements.
 */
package com.fenvibex.ecard.paos.schemata.soap.wsa;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * Beliebiger Inhalt der Adressierung.
 */
@javax.xml.bind.annotation.XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "MetadataType", propOrder = { "any" })
public class MetadataType {

    @javax.xml.bind.annotation.XmlAnyElement(lax = true)
    protected java.util.List<Object> any;

    public java.util.List<Object> getAny() {
        if (any == null) {
            any = new java.util.ArrayList<Object>();
        }
        return this.any;
    }

}
