/*
 * Binds the id of a related message as the element's text and the kind of relation as the optional
 * RelationshipType attribute, both URIs kept as strings.
 */
package com.fenvibex.ecard.paos.schemata.soap.wsa;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * Die Kennung der Nachricht, auf die sich eine Nachricht bezieht, mit der Art der Beziehung.
 */
@javax.xml.bind.annotation.XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "RelatesToType", propOrder = { "value" })
public class RelatesToType {

    @javax.xml.bind.annotation.XmlValue
    @javax.xml.bind.annotation.XmlSchemaType(name = "anyURI")
    protected String value;

    // This attribute is not required, so the field stays null when it is absent; these accessors
    // fill in no default type.
    @javax.xml.bind.annotation.XmlAttribute(name = "RelationshipType")
    @javax.xml.bind.annotation.XmlSchemaType(name = "anyURI")
    protected String relationshipType;

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRelationshipType() {
        return this.relationshipType;
    }

    public void setRelationshipType(String value) {
        this.relationshipType = value;
    }

}
