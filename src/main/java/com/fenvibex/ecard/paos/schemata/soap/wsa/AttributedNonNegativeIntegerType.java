/*
 * Holds one addressing number as a JAXB value type: the element's text maps to a BigInteger, so
 * large numbers are kept whole.
 */
package com.fenvibex.ecard.paos.schemata.soap.wsa;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * Eine nicht-negative Zahl der Adressierung (RetryAfter), als Text des Elements.
 */
@javax.xml.bind.annotation.XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "AttributedNonNegativeIntegerType", propOrder = { "value" })
public class AttributedNonNegativeIntegerType {

    @javax.xml.bind.annotation.XmlValue
    @javax.xml.bind.annotation.XmlSchemaType(name = "nonNegativeInteger")
    protected java.math.BigInteger value;

    // Gives null until a value is set or read in.
    public java.math.BigInteger getValue() {
        return this.value;
    }

    public void setValue(java.math.BigInteger value) {
        this.value = value;
    }

}
