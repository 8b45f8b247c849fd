// Stand-in: Firestore's protobuf ArrayValue (the Firestore SDK can't run here): the values of an
// array.
package com.google.firestore.v1

class ArrayValue(val valuesList: List<Value>)
