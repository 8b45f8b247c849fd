// Shim: a renamed class the code casts to, the loudness controller of a media codec.
package U6

class i
