/*
 * Holds one addressing URI as a JAXB value type: the element's text binds straight to the string
 * field, which stays null until it is set or read in.
 */
package com.fenvibex.ecard.paos.schemata.soap.wsa;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * Ein URI-Wert der Adressierung (Action, MessageID, To), als Text des Elements.
 */
@javax.xml.bind.annotation.XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "AttributedURIType", propOrder = { "value" })
public class AttributedURIType {

    @javax.xml.bind.annotation.XmlValue
    @javax.xml.bind.annotation.XmlSchemaType(name = "anyURI")
    protected String value;

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
