// Shapes only, for renamed names whose library no call shows: a value (k_2) that
// app.media.addConverted converts, l_2 the kind it refuses.
package C

interface k_2

class l_2 : k_2
