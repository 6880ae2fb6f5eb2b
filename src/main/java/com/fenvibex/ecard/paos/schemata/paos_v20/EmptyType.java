package com.fenvibex.ecard.paos.schemata.paos_v20;

/** Schema type registered in the ObjectFactory; nothing reads its content. */
public class EmptyType {
}
