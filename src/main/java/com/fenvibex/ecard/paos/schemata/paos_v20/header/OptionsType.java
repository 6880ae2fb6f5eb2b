package com.fenvibex.ecard.paos.schemata.paos_v20.header;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * Diese Klasse ist die Java-Ableitung einer Schema-type-Definition.
 * 
 */
@javax.xml.bind.annotation.XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "OptionsType", propOrder = { "option" })
public class OptionsType {

    // Stays null until getOption is called or JAXB fills it; there is no setter.
    @javax.xml.bind.annotation.XmlElement(name = "Option", required = true)
    protected java.util.List<String> option;

    /**
     * Konstruktor.
     */
    public OptionsType() {
        super();
    }

    /**
     * Gets the value of the option property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the option property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getOption().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     * @return die Option(en) als Objekt <code>List&lt;String&gt;</code>
     */
    public java.util.List<String> getOption() {
        // Lazy creation means getOption never returns null. An empty list marshals to no Option
        // elements.
        if (option == null) {
            option = new java.util.ArrayList<String>();
        }
        return this.option;
    }

}
