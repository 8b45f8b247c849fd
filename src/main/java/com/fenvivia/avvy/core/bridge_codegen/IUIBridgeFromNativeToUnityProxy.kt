/*
 * Declares an empty interface, so implementers provide no members.
 */
package com.fenvivia.avvy.core.bridge_codegen

interface IUIBridgeFromNativeToUnityProxy {}
