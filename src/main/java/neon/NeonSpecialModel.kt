/*
 * Value holder that pairs a drawable resource id with a name, and uses both fields for equality,
 * hashing and its text form.
 */
package neon

class NeonSpecialModel(val drawableImage: Int, val name: String) {
   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is NeonSpecialModel) {
         return false
      } else {
         if (this.drawableImage != other.drawableImage) {
            return false
         }

         if (this.name != other.name) {
            return false
         }

         return true
      }
   }

   override fun hashCode(): Int {
      // Combines both fields the same way equals compares them; for example, id 3 with a name hash
      // of 10 gives 3 * 31 + 10 = 103.
      return this.drawableImage * 31 + this.name.hashCode()
   }

   override fun toString(): String {
      return "NeonSpecialModel(drawable_image=" + this.drawableImage + ", name=" + this.name + ")"
   }

}
