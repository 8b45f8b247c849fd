package com.fenvivia.avvy.core.bridge_codegen

import kotlin.coroutines.Continuation

interface IApiBridge {
    /**
     * The Continuation-last parameter and Any result match a suspend function's calling
     * convention; the handler may be null.
     */
    var onUpdateTokenAsync : ((refresh: Boolean, callback: Continuation<Any>)->Any)?
}
