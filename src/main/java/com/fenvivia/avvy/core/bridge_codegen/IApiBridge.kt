package com.fenvivia.avvy.core.bridge_codegen

interface IApiBridge {
    /**
     * A suspend handler answering the token; the handler may be null.
     */
    var onUpdateTokenAsync : (suspend (refresh: Boolean) -> String?)?
}
