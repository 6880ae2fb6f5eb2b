package com.fenvibex.jaxb.gen;

/** Schema type registered in the ObjectFactory; nothing reads its content. */
public class Ext {
}
