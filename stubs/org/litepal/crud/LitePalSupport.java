// Stand-in for org.litepal.crud.LitePalSupport (ORM library, served by no registry): the base of the
// stored models; save() writes the row and fills the model's id.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() {
        return LitePal.save(this);
    }
}
