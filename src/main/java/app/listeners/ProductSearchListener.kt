/*
 * Applies taps in the product list to the sheet's products and selectedProducts lists, which share
 * ProductData objects. After each change it redraws the row and reports to productClickListener.
 * Toggling adds a product with quantity 1 or removes it with quantity 0. Increase and decrease act
 * only on products already in selectedProducts.
 */
package app.listeners

class ProductSearchListener(private val sheet: ProductSearchSheet) :
    ProductAdapter.ProductItemListener {

    override fun onIncrease(position: Int) {
        // Entries are matched by productId, not by identity, and the matching slot is then
        // overwritten with the object from products.
        val productIndex = sheet.selectedProducts.indexOfFirst {
            it.productId == sheet.products[position].productId
        }
        if (productIndex == -1) return  // Product not found, abort

        sheet.products[position].selectedQuantity++
        sheet.selectedProducts[productIndex] = sheet.products[position]

        sheet.productAdapter.notifyItemChanged(position)
        sheet.productClickListener.onProductSelected(
            selectedProduct = sheet.products[position],
            selectedProducts = sheet.selectedProducts
        )
    }

    override fun onDecrease(position: Int) {
        val productIndex = sheet.selectedProducts.indexOfFirst {
            it.productId == sheet.products[position].productId
        }
        if (productIndex == -1 || sheet.selectedProducts[productIndex].selectedQuantity < 1) return  // Product not found or quantity is too low
        // For example, quantity 2 drops to 1 and the entry is replaced. Quantity 1 drops to 0,
        // which clears selected and removes the entry, the same result as toggling off.
        sheet.products[position].selectedQuantity--

        if (sheet.products[position].selectedQuantity == 0) {
            sheet.products[position].selected = false
            sheet.selectedProducts.removeAt(productIndex)
        } else {
            sheet.selectedProducts[productIndex] = sheet.products[position]
        }

        sheet.productAdapter.notifyItemChanged(position)
        sheet.productClickListener.onProductSelected(
            selectedProduct = sheet.products[position],
            selectedProducts = sheet.selectedProducts
        )
    }

    override fun onToggle(position: Int) {
        val selectedProduct = sheet.products[position]
        selectedProduct.selected = !selectedProduct.selected
        if (!selectedProduct.selected) {
            selectedProduct.selectedQuantity = 0
            // Only the first entry with the same productId is removed, and break stops the loop
            // before removeAt shifts the later indices.
            for (i in 0..<sheet.selectedProducts.size) {
                if (sheet.selectedProducts[i].productId == selectedProduct.productId) {
                    sheet.selectedProducts.removeAt(i)
                    break
                }
            }
        } else {
            selectedProduct.selectedQuantity = 1  // By default, select 1 when selected
            sheet.selectedProducts.add(selectedProduct)
        }

        sheet.productAdapter.notifyItemChanged(position)
        sheet.productClickListener.onProductSelected(
            selectedProduct = selectedProduct,
            selectedProducts = sheet.selectedProducts
        )
    }
}
