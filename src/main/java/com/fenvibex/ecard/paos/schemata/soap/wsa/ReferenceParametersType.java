/*
 * Holds arbitrary child elements, bound laxly by JAXB: known elements become objects, the rest DOM
 * elements. getAny returns the live list and creates it on the first call, so it is never null.
 */
package com.fenvibex.ecard.paos.schemata.soap.wsa;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * Beliebiger Inhalt der Adressierung.
 */
@javax.xml.bind.annotation.XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "ReferenceParametersType", propOrder = { "any" })
public class ReferenceParametersType {

    @javax.xml.bind.annotation.XmlAnyElement(lax = true)
    protected java.util.List<Object> any;

    public java.util.List<Object> getAny() {
        if (any == null) {
            any = new java.util.ArrayList<Object>();
        }
        return this.any;
    }

}
