// Stand-in for the maker's web-service client of cash transfers, whose server can't be had. It
// answers from the same local data file as OpusBasicController, opens no network connection and
// ignores the server address in the parameters.
package opus.ws.persistence;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;

import opus.domain.OpusParameters;
import opus.domain.cash.TransferenciaCaja;
import opus.domain.cash.TransferenciaCajas;
import opus.domain.stock.RangoPrincipal;
import opus.domain.stock.Rangos;

public class OpusCashController {

    public OpusCashController(OpusParameters params) {
    }

    // The transfers inside every range of rangos, in id order. Codes are compared as text and
    // dates inclusively; a null or empty bound, and a part or flag left unset, don't narrow.
    public TransferenciaCajas getTransferencias(Rangos rangos) throws Exception {
        RangoPrincipal r = rangos.getPrincipales() != null ? rangos.getPrincipales() : new RangoPrincipal();
        boolean sinAnulados = rangos.getMovimientos() != null && Boolean.FALSE.equals(rangos.getMovimientos().getVanAnulados());
        boolean sinPendientes = rangos.getEspecial() != null && Boolean.FALSE.equals(rangos.getEspecial().getDetPendientesProcesar());
        ArrayList<String[]> datos = OpusBasicController.leerDatos();
        Map<String, String> perfiles = OpusBasicController.getTabla(datos, "NMVS");
        Map<String, String> cuentas = OpusBasicController.getTabla(datos, "MAE");
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        TransferenciaCajas transferencias = new TransferenciaCajas();
        for (String[] c : datos) {
            if (!c[0].equals("TRF")) {
                continue;
            }
            Date fecha = sdf.parse(c[2]);
            boolean anulada = c[11].equals("S");
            if (!dentro(c[1], r.getTransaccionInicial(), r.getTransaccionFinal())
                    || (r.getFechaInicial() != null && fecha.before(r.getFechaInicial()))
                    || (r.getFechaFinal() != null && fecha.after(r.getFechaFinal()))
                    || !dentro(c[3], r.getSucursalInicial(), r.getSucursalFinal())
                    || !dentro(c[4], r.getPerfilInicial(), r.getPerfilFinal())
                    || !dentro(c[5], r.getCuentaInicial(), r.getCuentaFinal())
                    || !dentro(c[6], r.getTerminalInicial(), r.getTerminalFinal())
                    || (sinAnulados && anulada) || (sinPendientes && c[12].equals("S"))) {
                continue;
            }
            TransferenciaCaja t = new TransferenciaCaja();
            t.setTransferenciaId(c[1]);
            t.setFecha(fecha);
            t.setPerfilId(c[4]);
            t.setPerfilDsc(perfiles.get(c[4]));
            t.setCuentaId(c[5]);
            t.setCuentaDsc(cuentas.get(c[5]));
            t.setTerminalId(c[6]);
            t.setMonedaId(c[7]);
            t.setTipoCambio(Double.valueOf(c[8]));
            t.setImporte(Double.valueOf(c[9]));
            t.setConcepto(c[10]);
            t.setAnulado(anulada);
            transferencias.getListTransfCaja().add(t);
        }
        transferencias.getListTransfCaja().sort(Comparator.comparing(TransferenciaCaja::getTransferenciaId));
        return transferencias;
    }

    private static boolean dentro(String valor, String inicial, String fin) {
        return (inicial == null || inicial.isEmpty() || valor.compareTo(inicial) >= 0)
                && (fin == null || fin.isEmpty() || valor.compareTo(fin) <= 0);
    }
}
