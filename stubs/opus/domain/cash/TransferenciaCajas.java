// Stand-in for the maker's list of cash transfers, which can't be had: the answer of
// OpusCashController.getTransferencias.
package opus.domain.cash;

import java.util.ArrayList;

public class TransferenciaCajas {

    private ArrayList<TransferenciaCaja> listTransfCaja = new ArrayList<TransferenciaCaja>();

    public ArrayList<TransferenciaCaja> getListTransfCaja() { return listTransfCaja; }
    public void setListTransfCaja(ArrayList<TransferenciaCaja> listTransfCaja) { this.listTransfCaja = listTransfCaja; }
}
